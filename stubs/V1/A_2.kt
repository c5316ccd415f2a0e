// Stands in for a navigation-compose effect result (obfuscated V1.A_2): nothing to undo.
package V1

import androidx.compose.runtime.DisposableEffectResult

class A_2 : DisposableEffectResult {
    override fun dispose() = Unit
}
