// Stands in for foundation's anchored-draggable layout node (obfuscated S.H_2): r = its state, t = its orientation; no job reaches it.
package S

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableStateOf

class H_2(@JvmField val r: State, @JvmField val t: Orientation) {
    class State {
        @JvmField val h = mutableStateOf<Any?>(null)
        fun d(): Anchors = Anchors()
        fun f(): Float = 0f
    }

    class Anchors {
        fun d(value: Any?): Float = 0f
    }
}
