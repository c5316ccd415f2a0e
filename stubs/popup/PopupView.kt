// Stands in for Compose's PopupLayout (renamed popup.PopupView): its parent coordinates and content size.
package popup

class PopupView(val parent: Parent?) {
    var popupContentSize: Any? = null

    class Parent(private val attached: Boolean) {
        fun isAttached(): Boolean = attached
    }

    companion object {
        @JvmStatic
        fun parentCoordinates(view: PopupView): Parent? = view.parent
    }
}
