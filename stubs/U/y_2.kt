// Stands in for the runtime helpers currentCompositeKeyHash and Updater.set (obfuscated U.y_2).
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash

object y_2 {
    @JvmStatic
    fun p(composer: Composer?): Int = composer!!.call { currentCompositeKeyHash }

    @JvmStatic
    fun y(composer: Composer?, setter: Function2<Any?, Any?, Unit>, value: Any?) =
        Updater<Any?>(composer!!).set(value, setter)
}
