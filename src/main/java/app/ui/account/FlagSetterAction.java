/*
 * Bundles fifteen small actions on one captured MutableState, selected by an integer variant.
 * Variants 0, 1, 2 and any unlisted value flip a Boolean, variant 3 writes null, and most others
 * write a fixed TRUE or FALSE. Variant 12 returns the state's current value cast to
 * LayoutCoordinates instead of Unit. The state must hold a Boolean for the toggle variants and
 * LayoutCoordinates for 12, so each instance only works with a variant that matches its state's
 * type.
 */
package app.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;

public final class FlagSetterAction implements Function0 {
    public final int variant;
    public final MutableState $uiState$delegate;

    public FlagSetterAction(MutableState mutableState, int i) {
        this.variant = i;
        this.$uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.$uiState$delegate;
                // Reads, negates and writes back; for example, false becomes true. A null stored
                // value makes the unboxing throw a NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.$uiState$delegate;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState3 = this.$uiState$delegate;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                // Clears the state to null rather than to a Boolean, so the state must accept
                // null.
                this.$uiState$delegate.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.$uiState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.$uiState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.$uiState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$uiState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$uiState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$uiState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$uiState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.$uiState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // The only variant that returns something other than Unit: the stored object cast
                // to LayoutCoordinates. A Boolean value there throws a ClassCastException, while
                // null passes through.
                return (LayoutCoordinates) this.$uiState$delegate.getValue();
            case 13:
                this.$uiState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState4 = this.$uiState$delegate;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
