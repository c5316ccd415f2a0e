/*
 * Dispatches a two-argument callback over five targets using a captured value, a boolean and a
 * function. Variants 0, 1, 2 and the default render a composable, with the first argument as the
 * Composer. Variant 3 treats its arguments as a string key and a list of values and returns
 * whatever StringValuesKt.b gives for them. The boolean is passed through unchanged to every
 * target, and the function is cast to Function0, Function1 or Function2 depending on the variant.
 */
package app.ui.account;

import app.pairing.PairingComponentsKt;
import app.vpn.ui.BrewScreensKt;

import com.zalbemex.model.protocol.VpnProtocol;
import com.zalbemex.model.tunnel.AppInfo;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.ktor.util.StringValuesBuilder;
import r8.io.ktor.util.StringValuesKt;

import java.util.List;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.Preferences;
import v2.ProfileRepository;

public final class MultiDispatchLambda implements Function2 {
    public final int variant;
    public final boolean $is24Hours;
    public final Object value;
    public final Function function;

    /**
     * Always builds variant 2, the OptionRow case, storing the preferences as value and the
     * callback as function.
     */
    public MultiDispatchLambda(int i, Function0 function0, Preferences preferences, boolean z) {
        this.variant = 2;
        this.$is24Hours = z;
        this.value = preferences;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ComposeUtils.updateChangedFlags(1);
                    DevicesScreenKt.DeviceItem((DeviceUi) this.value, this.$is24Hours, (Function0) this.function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ProfileRepository.AppRow((AppInfo) this.value, this.$is24Hours, (Function1) this.function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    // OptionRow takes its arguments in a different order from the other targets:
                    // flags first, then the composer, callback, preferences and boolean.
                    PairingComponentsKt.OptionRow(ComposeUtils.updateChangedFlags(1), composer, (Function0) this.function, (Preferences) this.value, this.$is24Hours);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String key = (String) obj;
                    List values = (List) obj2;
                    // The only case that returns a computed result instead of Unit, and the only
                    // one that uses its second argument.
                    return StringValuesKt.b(this.$is24Hours, (StringValuesBuilder) this.value, (Function2) this.function, key, values);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ComposeUtils.updateChangedFlags(1);
                    BrewScreensKt.ProtocolOption((VpnProtocol) this.value, this.$is24Hours, (Function0) this.function, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public MultiDispatchLambda(Object obj, boolean z, Function function, int i, int i2) {
        this.variant = i2;
        this.value = obj;
        this.$is24Hours = z;
        this.function = function;
    }

    /**
     * Fixed to variant 3, pairing a StringValuesBuilder with a Function2 for the key-and-values
     * case.
     */
    public MultiDispatchLambda(boolean z, StringValuesBuilder stringValuesBuilder, Function2 function2) {
        this.variant = 3;
        this.$is24Hours = z;
        this.value = stringValuesBuilder;
        this.function = function2;
    }
}
