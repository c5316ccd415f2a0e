// Stands in for material3's TopAppBarDefaults (obfuscated R.g3_2): a = expanded height, b = topAppBarColors.
package R

import n0.from
import androidx.compose.ui.graphics.Color
import U.call
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
object g3_2 {
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** topAppBarColors(containerColor) with the other colours at their defaults. */
    @JvmStatic
    fun b(containerColor: Any?, scrolledContainerColor: Any?, composer: Composer?, default: Int): Any =
        composer!!.call { TopAppBarDefaults.topAppBarColors(containerColor = Color.from(containerColor)) }
}
