// Stands in for an R8-merged semantics lambda holder (obfuscated F.a_2): d = selectableGroup().
package F

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object a_2 {
    @JvmField val d: (Any?) -> Unit = { (it as SemanticsPropertyReceiver).selectableGroup() }
}
