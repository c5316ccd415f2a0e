// Stands in for Compose UI's modifier helpers (obfuscated g0.a_2): c = materializeModifier.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** then(other) */
    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
