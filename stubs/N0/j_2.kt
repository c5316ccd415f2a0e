// Stands in for Compose UI's SemanticsActions (obfuscated N0.j_2): `b` = OnClick.
package N0

import androidx.compose.ui.semantics.SemanticsActions

object j_2 {
    @JvmField val b = SemanticsActions.OnClick

    @JvmField val c = SemanticsActions.Dismiss
}
