// Stands in for compose ui's invalidateDraw(DrawModifierNode) (drawing.DrawInvalidator).
package drawing

object DrawInvalidator {
    @JvmStatic fun invalidateDraw(@Suppress("UNUSED_PARAMETER") node: Any?) {}
}
