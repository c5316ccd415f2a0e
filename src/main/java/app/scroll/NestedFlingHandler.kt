/*
 * Routes fling velocities between nested scroll nodes. A fling goes to the parent node when it is
 * attached, otherwise to childNode, and yields Velocity.Zero when neither exists. A pre-fling goes
 * only to an attached parent. nestedScrollScope reads scopeProvider and throws when it yields
 * null.
 */
package app.scroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

internal class NestedFlingHandler {
    var parentNode: NestedScrollNode? = null

    var childNode: NestedScrollNode? = null

    var scope: CoroutineScope? = null

    val nestedScrollScope: CoroutineScope
        get() = scopeProvider() ?: error(
            "in order to access nested coroutine scope " +
                    "you need to attach dispatcher to the `Modifier.nestedScroll` first.",
        )

    /**
     * The default lambda reads scope on each call, so later assignments to scope are seen.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchFling(available: Velocity, consumed: Velocity): Velocity {
        val attachedParent =
            parentNode?.let { if (it.isAttached) F0.f_2.j(it) as NestedScrollNode? else null }
        // Without an attached ancestor, the fling goes to childNode.
        return if (attachedParent != null)
            attachedParent.onFling(available, consumed)
        else childNode?.onFling(available, consumed) ?: Velocity.Zero
    }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val attachedParent =
            parentNode?.let { if (it.isAttached) F0.f_2.j(it) as NestedScrollNode? else null }
        // With no attached parent, nothing is pre-consumed.
        return (attachedParent?.onPreFling(available) ?: Velocity.Zero)
    }

}
