// Stands in for Compose's NodeCoordinator (renamed nodes.Coordinator): its shared graphics-layer scope.
package nodes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class Coordinator {
    class LayerScope {
        /**
         * Never derived from shape and size here, unlike the library's scope.
         */
        var outline: Outline? = null
        var shape: Shape = RectangleShape
        var size: Size = Size.Unspecified
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        var density: Density = Density(1f)
    }

    companion object {
        @JvmStatic
        val sharedLayerScope: LayerScope = LayerScope()
    }
}
