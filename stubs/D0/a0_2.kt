// Stands in for Compose UI's Placeable.PlacementScope (obfuscated D0.a0_2): d = the motion-frame flag, g = place; no job reaches it.
package D0

import androidx.compose.ui.layout.Placeable

class a0_2(@JvmField val scope: Placeable.PlacementScope) {
    @JvmField var d = false

    fun g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(scope) { placeable.place(x, y, zIndex) }
}
