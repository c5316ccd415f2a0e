/*
 * A content slot that takes padding values and draws BelvoRixScreen.
 */
package app.belvorix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class EmptyContentLambda : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        // Skips only when bit 4 is set and bit 0 is clear under a skipping composer. For example,
        // changed = 16 gives (16 and 17) xor 16 = 0.
        if (((changed and 17) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = { BelvoRixScreen() }
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
        }
    }

    companion object {
        /**
         * It captures nothing, so one shared instance serves every caller.
         */
        val instance = EmptyContentLambda()
    }
}
