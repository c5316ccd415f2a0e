// Stands in for Compose UI's stringResource (obfuscated S.W_2.f); an id unknown to this build gives "".
package S

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object W_2 {
    @JvmStatic
    fun f(composer: Composer, id: Int): String {
        val context = composer.call { LocalContext.current }
        return runCatching { context.getString(id) }.getOrDefault("")
    }
}
