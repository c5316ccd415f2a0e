// Stands in for Compose UI's LinearGradient brush (obfuscated n0.A_2): colours, start and end as packed offsets.
package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class A_2(@JvmField val brush: Brush) {
    constructor(colors: List<Color?>, start: Long, end: Long) :
        this(Brush.linearGradient(colors.map { it!! }, offset(start), offset(end)))

    companion object {
        private fun offset(packed: Long) =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
