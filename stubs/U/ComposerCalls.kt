// Composer helpers for the decompiled lambdas, which call the composer by hand: `call {}` and shouldExecute.
package U

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Bridge: runs a real composable with this composer (a stand-in has no composable context). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 1)

/** Run the body when its inputs changed or the composer is not skipping (no such member in this runtime). */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
