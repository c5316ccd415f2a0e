// Stands in for navigation's NavController (obfuscated U1.u_2): `b` its implementation (current destination, graph, lifecycle owner and observer).
package U1

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class u_2 {
    @JvmField val b = Impl()

    class Impl {
        @JvmField var current: p_2? = null
        @JvmField var graph: r_2? = null
        @JvmField var n: LifecycleOwner? = null
        @JvmField val r: LifecycleObserver = LifecycleEventObserver { _, _ -> }

        fun f(): p_2? = current

        fun g(): r_2? = graph
    }
}
