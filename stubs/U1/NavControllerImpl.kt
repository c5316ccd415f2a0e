// NavHostController's implementation under R8's name `b` (current destination, graph, lifecycle owner and observer), which no job reads.
package U1

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

val NavHostController.b: NavControllerImpl get() = NavControllerImpl()

class NavControllerImpl {
    @JvmField var current: p_2? = null
    @JvmField var graph: r_2? = null
    @JvmField var n: LifecycleOwner? = null
    @JvmField val r: LifecycleObserver = LifecycleEventObserver { _, _ -> }

    fun f(): p_2? = current

    fun g(): r_2? = graph
}
