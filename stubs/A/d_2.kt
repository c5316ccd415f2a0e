// Stands in for foundation-layout's Spacer (obfuscated A.d_2; R8 put the composer first).
package A

import U.call
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun a(composer: Composer?, modifier: Modifier) = composer!!.call { Spacer(modifier) }
}
