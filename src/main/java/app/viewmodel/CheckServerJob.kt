/*
 * Checks the backend's health for ServerViewModel. run marks the status Checking, then tries up to
 * attempts times with retryDelayMillis between tries, and writes Available at the first 200 or
 * Unavailable after the last failure.
 */
package app.viewmodel

import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Asks the backend's health endpoint up to [attempts] times, [retryDelayMillis] apart; the first
 * 200 makes the server Available, otherwise it is Unavailable.
 */
class CheckServerJob(
    private val viewModel: ServerViewModel,
    private val attempts: Int = 3,
    private val retryDelayMillis: Long = 1_000L,
) {
    suspend fun run() {
        viewModel.statusMutable.value = ServerStatus.Checking
        // With the defaults, three failures take two waits of 1 000 ms before Unavailable.
        repeat(attempts) { attempt ->
            if (attempt > 0) delay(retryDelayMillis)
            if (isHealthy()) {
                viewModel.statusMutable.value = ServerStatus.Available
                return
            }
        }
        viewModel.statusMutable.value = ServerStatus.Unavailable
    }

    private suspend fun isHealthy(): Boolean = try {
        viewModel.client.get(HEALTH_URL).status == HttpStatusCode.OK
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        false
    }

    companion object {
        const val HEALTH_URL = "https://pilot.example/api/v1/health"
    }
}
