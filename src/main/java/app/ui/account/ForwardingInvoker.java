/*
 * Callback that re-invokes one of two composables: ConnectButton for variant 0 and DevicesTopBar
 * for any other value. It passes the captured click handler and the captured changed bits with bit
 * 0 set, run through updateChangedFlags. The first argument must be the Composer, and the second
 * is ignored.
 */
package app.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ForwardingInvoker implements Function2 {
    public final int variant;
    public final Function0 $onClick;
    /**
     * Stored as given; invoke ORs in 1 before each call, so the value kept here never needs that
     * bit.
     */
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                DevicesScreenKt.ConnectButton(this.$onClick, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                DevicesScreenKt.DevicesTopBar(this.$onClick, composer2, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ForwardingInvoker(Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$onClick = function0;
        this.$$changed = i;
    }
}
