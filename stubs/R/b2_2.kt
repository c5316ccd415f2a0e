// Stands in for material3's shape-token lookup (obfuscated R.b2_2.b): CornerFull is the circle.
package R

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object b2_2 {
    @JvmStatic
    fun b(token: T.v_2, composer: Composer): Shape = CircleShape
}
