/*
 * Routes a two-argument callback to one of fourteen screen or coroutine calls, chosen by an
 * integer variant. For every variant except 5, the first argument is the Composer and the second
 * is ignored: the three captured objects are cast and passed to a composable together with a fixed
 * changed-flags value. Variant 5 instead takes a Float as its first argument and launches a
 * SliderCoroutine on the captured scope. The three constructors fill the slots differently, so the
 * constructor used must match the layout the chosen variant reads.
 */
package app.ui.account;

import material.Layout;
import material.ThemeState;

import com.zalbemex.model.appstate.VpnState;
import com.zalbemex.model.location.ConnectedLocation;

import app.map.VpnMapScreen;
import app.belvorix.BrewLocation;
import app.belvorix.LocationScreensKt;
import app.belvorix.ServerSource;
import app.devices.DevicesViewModel;
import app.devices.ResetPasswordViewModel;
import app.devices.VpnViewModel;
import app.vpn.ui.BrewScreensKt;

import composables.ComposableSpec;
import controls.SliderState;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import effects.SliderCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import screens.ScreenHelpers;
import style.SliderStyle;
import ui.Preferences;
import v2.ProfileRepository;

import java.util.List;
import java.util.Set;

import foundation.Scope2;

public final class DelegatingLambda2 implements Function2 {
    /**
     * 0 to 12 select explicit cases, and any other value renders ConnectionDetails.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Each composable case passes the result of updateChangedFlags on its own literal,
                // such as 1 here or 7, 49, 385 and 433 in other cases, and the literals are passed
                // on unchanged.
                ScreenHelpers.ResetPasswordScreen((ResetPasswordViewModel) this.first, (Function0) this.second, (Function0) this.third, composer, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                DevicesScreenKt.DevicesScreen((DevicesViewModel) this.first, (Function0) this.second, (Function0) this.third, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ProfileRepository.SelectionList((List) this.first, (Set) this.second, (Function2) this.third, composer3, ComposeUtils.updateChangedFlags(1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                Layout.Content((ThemeState) this.first, (Preferences) this.second, (Function3) this.third, composer4, ComposeUtils.updateChangedFlags(7));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ProfileRepository.SliderSection((SliderState) this.first, (SliderStyle) this.second, (ComposableSpec) this.third, composer5, ComposeUtils.updateChangedFlags(385));
                break;
            case 5:
                // Here obj is a Float, not a Composer, so this variant only works as a
                // value-change callback. The unboxed value goes to the coroutine together with the
                // captured Scope2 and slider state.
                float floatValue = (Float) obj;
                CoroutineLauncher.launch((CoroutineScope) this.first, null, new SliderCoroutine(floatValue, (Scope2) this.second, (SliderState) this.third, null), 3);
                break;
            case 6:
                Composer composer6 = (Composer) obj;
                // Reads the Preferences from third and the Function0 from second, which is the
                // layout produced by the constructor that takes a Function0.
                BrewScreensKt.VpnControls((VpnViewModel) this.first, (Preferences) this.third, (Function0) this.second, composer6, ComposeUtils.updateChangedFlags(1));
                break;
            case 7:
                Composer composer7 = (Composer) obj;
                VpnMapScreen.showVpnMap((Preferences) this.first, (VpnState) this.second, (ConnectedLocation) this.third, composer7, ComposeUtils.updateChangedFlags(7));
                break;
            case 8:
                Composer composer8 = (Composer) obj;
                // Same layout as variant 6: third holds the Function1 and second holds the
                // Function0.
                LocationScreensKt.BelvoRixHeader((String) this.first, (Function1) this.third, (Function0) this.second, composer8, ComposeUtils.updateChangedFlags(433));
                break;
            case 9:
                Composer composer9 = (Composer) obj;
                LocationScreensKt.LocationScreenLazyColumn((List) this.first, (Function1) this.second, (Function1) this.third, composer9, ComposeUtils.updateChangedFlags(1));
                break;
            case 10:
                Composer composer10 = (Composer) obj;
                LocationScreensKt.SearchField((String) this.first, (Function1) this.second, (Preferences) this.third, composer10, ComposeUtils.updateChangedFlags(49));
                break;
            case 11:
                Composer composer11 = (Composer) obj;
                LocationScreensKt.LocationItem((BrewLocation) this.first, (Function1) this.second, (Function1) this.third, composer11, ComposeUtils.updateChangedFlags(1));
                break;
            case 12:
                Composer composer12 = (Composer) obj;
                BrewScreensKt.ConnectionStatusCard((VpnState) this.first, (ConnectedLocation) this.second, (Long) this.third, composer12, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                Composer composer13 = (Composer) obj;
                BrewScreensKt.ConnectionDetails((ServerSource) this.first, (ConnectedLocation) this.second, (Long) this.third, composer13, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the Function0 in second and the other object in third, the swapped order that variants
     * 6 and 8 depend on. The variant is taken from the last int.
     */
    public DelegatingLambda2(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
    }

    /**
     * Argument order equals slot order, which is the layout the remaining composable variants
     * expect.
     */
    public DelegatingLambda2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixed to variant 5, with the scope, Scope2 and slider state stored in slot order.
     */
    public DelegatingLambda2(CoroutineScope coroutineScope, Scope2 scope2, SliderState sliderState) {
        this.variant = 5;
        this.first = coroutineScope;
        this.second = scope2;
        this.third = sliderState;
    }
}
