/*
 * Lazy-list item callback: takes a scope, an index, a Composer and change flags, and calls
 * DeviceDivider unless the composer may skip.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

object DeviceListItemsLambda : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope: LazyItemScope = p1 as LazyItemScope
        (p2 as Number).toInt()
        val composer: Composer? = p3 as Composer?
        val changed: Int = (p4 as Number).toInt()
        // changed=128 masks to 128, so skipping decides; 129 masks to 129 and always reaches
        // DeviceDivider.
        if ((changed and 0x81) == 128 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            DeviceDivider(composer, 0)
        }
        return Unit
    }
}
