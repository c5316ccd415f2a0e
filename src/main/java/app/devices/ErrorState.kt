/*
 * Error UI state carrying a message and whether retrying makes sense.
 */
package app.devices

data class ErrorState(
    val message: String,
    val retryable: Boolean
) : UiState {
    override fun toString(): String = "Error(message=$message, retryable=$retryable)"
}
