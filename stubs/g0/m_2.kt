// Stands in for Modifier.Companion (obfuscated g0.m_2); field b is the empty Modifier.
package g0

import androidx.compose.ui.Modifier

object m_2 : Modifier by Modifier {
    @JvmField val b: m_2 = this
}
