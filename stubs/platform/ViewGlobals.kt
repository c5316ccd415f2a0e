// Stands in for the state of the platform FocusFinder sorter (renamed platform.ViewGlobals): each view's bounds and the layout direction sign.
package platform

import android.graphics.Rect
import android.view.View

object ViewGlobals {
    @JvmStatic
    val viewBounds: HashMap<View, Rect> = HashMap()

    /** 1 for left-to-right, -1 for right-to-left. */
    @JvmStatic
    var direction: Int = 1
}
