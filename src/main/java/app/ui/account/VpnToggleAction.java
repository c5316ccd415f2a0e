/*
 * Holds two no-argument VPN screen actions that share one five-field layout, with the variant
 * fixed by the constructor used. Variant 0 launches a connection coroutine on the VpnViewModel's
 * scope. If the response state already shows Success, it reloads the profile, runs the callback
 * and resets the profile state to Idle, and on every call it clears the connecting flag. Variant 1
 * disconnects when the UI state reports Connected, and otherwise starts a connection through
 * BrewScreensKt.connect with a permission request.
 */
package app.ui.account;

import activity.ActivityLauncher;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.devices.ConnectionCoroutine;
import app.devices.VpnViewModel;
import app.pairing.PermissionRequest;
import app.preferences.LatestLocationViewModel;
import app.vpn.ui.BrewScreensKt;

import com.zalbemex.model.appstate.BrewingUiState;
import com.zalbemex.model.appstate.ResponseState;
import com.zalbemex.model.appstate.VpnState;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class VpnToggleAction implements Function0 {
    public final int variant;
    /**
     * Typed as the common ViewModel base because each variant stores a different subclass; the
     * casts in the handlers rely on the matching constructor.
     */
    public final ViewModel viewModel;
    public final Context $this_getActivity;
    /**
     * Holds a Function0 for variant 0 and an ActivityLauncher for variant 1.
     */
    public final Object $onBackToHome;
    /**
     * Holds a ResponseState for variant 0 and a BrewingUiState for variant 1.
     */
    public final MutableState $vpnResponseState$delegate;
    public final MutableState isConnecting$delegate;

    public VpnToggleAction(VpnViewModel vpnViewModel, Context context, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.viewModel = vpnViewModel;
        this.$this_getActivity = context;
        this.$onBackToHome = function0;
        this.$vpnResponseState$delegate = mutableState;
        this.isConnecting$delegate = mutableState2;
    }

    private final Object closeAfterResponse() {
        VpnViewModel vpnViewModel = (VpnViewModel) this.viewModel;
        Function0 function0 = (Function0) this.$onBackToHome;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vpnViewModel), null, new ConnectionCoroutine(vpnViewModel, null), 3);
        // The Success branch runs only when the state already reads Success at this point; with
        // any other state, only the connecting flag is cleared below.
        if ((ResponseState) this.$vpnResponseState$delegate.getValue() instanceof ResponseState.Success) {
            vpnViewModel.loadProfile(this.$this_getActivity);
            function0.invoke();
            vpnViewModel.get_profileState().setValue(ResponseState.Idle.INSTANCE);
        }
        // Runs on every call, whether or not the response was Success, so the connecting flag
        // never stays true after this action.
        this.isConnecting$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final Object toggleConnection() {
        LatestLocationViewModel locationViewModel = (LatestLocationViewModel) this.viewModel;
        ActivityLauncher launcher = (ActivityLauncher) this.$onBackToHome;
        // Only a Connected VPN state leads to a disconnect; every other state, including
        // in-between ones, goes to the connect path.
        if (((BrewingUiState) this.$vpnResponseState$delegate.getValue()).getVpnState() instanceof VpnState.Connected) {
            locationViewModel.vpnHandler.disconnect();
        } else {
            // The view model and the 9 are passed to PermissionRequest unchanged, and connect also
            // receives the connecting state along with the launcher and context.
            PermissionRequest permissionRequest = new PermissionRequest(locationViewModel, 9);
            BrewScreensKt.connect(locationViewModel, this.$this_getActivity, launcher, this.isConnecting$delegate, permissionRequest);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return closeAfterResponse();
            default:
                return toggleConnection();
        }
    }

    public VpnToggleAction(LatestLocationViewModel locationViewModel, MutableState mutableState, Context context, ActivityLauncher activityLauncher, MutableState mutableState2) {
        this.variant = 1;
        this.viewModel = locationViewModel;
        this.$vpnResponseState$delegate = mutableState;
        this.$this_getActivity = context;
        this.$onBackToHome = activityLauncher;
        this.isConnecting$delegate = mutableState2;
    }
}
