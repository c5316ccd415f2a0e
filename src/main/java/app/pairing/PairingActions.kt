/*
 * Picks one of nine behaviours by kind and applies it to the argument and the wrapped action. It
 * reacts to focus, wraps the action in a DisposeCallback, records a snapshot's id, or passes the
 * action and argument on to helper functions.
 */
package app.pairing

import androidx.compose.runtime.snapshots.Snapshot
import e0.j_2
import e0.l_2
import r8.io.ktor.client.plugins.api.MonitoringEvent
import r8.io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import r8.io.ktor.http.CodecsKt
import kotlin.jvm.functions.Function1
import androidx.compose.ui.focus.FocusState
import z4.a_2

class PairingActions(
    val kind: Int,
    val action: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0 gives the action only the focus flag and returns Unit, dropping whatever
                // the action returns.
                action.invoke((p1 as FocusState).hasFocus)
                Unit
            }
            // Kinds 1 and 2 differ only in the first argument given to DisposeCallback; p1 is
            // ignored.
            1 -> DisposeCallback(0, action)
            2 -> DisposeCallback(1, action)
            3 -> {
                // Kind 3 needs p1 to be a j_2 and the action to return a Snapshot; either cast
                // failing throws ClassCastException.
                val snapshot = action.invoke(p1 as j_2) as Snapshot
                // The lock keeps concurrent callers from losing each other's update to the shared
                // field before the snapshot is returned.
                synchronized(l_2.c) { l_2.d = l_2.d.f(snapshot.id) }
                snapshot
            }
            4 -> MonitoringEvent.a(action, p1)
            5 -> BuildersKt.j(action, p1 as SSEConfig)
            6 -> r8.io.ktor.client.plugins.websocket.BuildersKt.k(action, p1 as WebSockets.Config)
            7 -> r8.io.ktor.client.plugins.websocket.BuildersKt.q(action, p1 as HttpRequestBuilder)
            else -> CodecsKt.a(action, p1 as a_2)
        }
}
