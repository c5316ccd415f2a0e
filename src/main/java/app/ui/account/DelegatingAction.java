/*
 * Adapts one captured Function0 into a no-argument callback whose return value depends on the
 * variant. Every variant invokes the wrapped function exactly once. Variants 4 and 5 then return
 * Boolean.TRUE, and all others return Unit, so a caller that expects a Boolean result must build
 * the instance with 4 or 5.
 */
package app.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Function0 $appPrefs;

    public DelegatingAction(Function0 function0, int i) {
        this.variant = i;
        this.$appPrefs = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$appPrefs.invoke();
                return Boolean.TRUE;
            case 5:
                this.$appPrefs.invoke();
                return Boolean.TRUE;
            case 6:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
            default:
                this.$appPrefs.invoke();
                return Unit.INSTANCE;
        }
    }
}
