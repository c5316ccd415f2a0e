// Stands in for Compose's internal NestedScrollNode (app.scroll.NestedScrollNode): the fling members NestedFlingHandler calls.
package app.scroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

class NestedScrollNode(val connection: NestedScrollConnection, val parent: NestedScrollNode? = null) {
    var isAttached: Boolean = false

    suspend fun onFling(available: Velocity, consumed: Velocity): Velocity = connection.onPostFling(consumed, available)

    suspend fun onPreFling(available: Velocity): Velocity = connection.onPreFling(available)
}
