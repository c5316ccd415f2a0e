/*
 * Holds the TV backend's status and starts a CheckServerJob on creation and on each retry.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.HttpClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

enum class ServerStatus { Checking, Unavailable, Available }

/** The TV's backend check: runs once at creation and again on each [retry]. */
class ServerViewModel(val client: HttpClient) : ViewModel() {

    /**
     * Public so that CheckServerJob can write it; the screen reads status.
     */
    val statusMutable = MutableStateFlow(ServerStatus.Checking)
    val status: StateFlow<ServerStatus> = statusMutable.asStateFlow()

    private var check: Job? = null

    init {
        retry()
    }

    fun retry() {
        // Cancelling the running check first keeps two checks from writing the status at the same
        // time.
        check?.cancel()
        check = viewModelScope.launch { CheckServerJob(this@ServerViewModel).run() }
    }
}
