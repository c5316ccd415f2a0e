// Stands in for material3's MutableWindowInsets (obfuscated S.T_2): `a` holds the insets.
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class T_2 {
    @JvmField val a: MutableState<Any?> = mutableStateOf(null)
}
