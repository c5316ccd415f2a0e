// Stands in for Compose UI's vector PathBuilder (obfuscated G2.c_2): a = nodes, and the path commands by R8's letters.
package G2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class c_2(mask: Int) {
    private val path = PathBuilder()
    val a: List<PathNode> get() = path.nodes

    fun n(x: Float, y: Float) { path.moveTo(x, y) }
    fun l(x: Float, y: Float) { path.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun j(x: Float) { path.horizontalLineTo(x) }
    fun k(dx: Float) { path.horizontalLineToRelative(dx) }
    fun r(y: Float) { path.verticalLineTo(y) }
    fun s(dy: Float) { path.verticalLineToRelative(dy) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun g() { path.close() }
}
