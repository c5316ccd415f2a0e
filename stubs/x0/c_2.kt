// Stands in for Compose UI's TextUnit helpers (obfuscated x0.c_2): E(n) = n.sp, packed.
package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.compose.composable
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder

object c_2 {
    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    @JvmStatic fun E(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** A packed TextUnit back to TextUnit; 0 means unspecified. */
    @JvmStatic fun toTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff_0000_0000L) {
            SP -> value.sp
            EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** Throwable.addSuppressed */
    @JvmStatic fun m(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /** NavGraphBuilder.composable(route, content): the route runs its compiled content (scope, entry, composer, changed). */
    @JvmStatic fun r(builder: NavGraphBuilder, route: String, content: Any) {
        val body = content as ComposableLambda
        builder.composable(route) { entry -> body.invoke(this, entry, currentComposer, 0) }
    }
}
