// Stands in for an R8-merged semantics lambda (obfuscated D3.l_2(text, variant)): sets the pane title.
package D3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

class l_2(@JvmField val text: String, @JvmField val variant: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).paneTitle = text
    }
}
