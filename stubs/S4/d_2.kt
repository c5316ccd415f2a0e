// Stands in for painterResource (obfuscated S4.d_2.G) and LazyColumn (S4.d_2.a, R8's argument order).
package S4

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d_2 {
    @JvmStatic
    fun G(id: Int, changed: Int, composer: Composer?): Painter = composer!!.call { painterResource(id) }
}
