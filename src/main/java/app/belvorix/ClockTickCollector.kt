/*
 * Updates nowState with the current time every second until cancelled, and does nothing when since
 * is null.
 */
package app.belvorix

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClockTickCollector(
    since: Long?,
    nowState: MutableState<Long>
) {
    if (since == null) return
    while (true) {
        nowState.value = System.currentTimeMillis()
        delay(1000L)
    }
}
