// Stands in for Compose runtime's rememberComposableLambda (obfuscated c0.d_2.d).
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import U.call

object d_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer?): ComposableLambda =
        composer!!.call { rememberComposableLambda(key, true, block) }
}
