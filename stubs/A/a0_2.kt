// Stands in for foundation-layout's RowScope (obfuscated A.a0_2): a = RowScopeInstance, a(scope, m, w) = weight.
package A

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

interface a0_2 : RowScope {
    companion object {
        /** The library's RowScopeInstance, whose object is internal to foundation-layout. */
        @JvmField
        val a: a0_2 = of(
            Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
        )

        @JvmStatic
        fun a(scope: a0_2, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }

        /** Gives a real RowScope (a slot's receiver) this name. */
        @JvmStatic
        fun of(scope: RowScope): a0_2 = scope as? a0_2 ?: object : a0_2, RowScope by scope {}
    }
}
