package app.devices

/** The redeem screen's states: idle, redeeming, or an [ErrorState]. */
sealed interface RedeemUiState

typealias UiState = RedeemUiState

object RedeemIdle : RedeemUiState

object RedeemLoading : RedeemUiState

/** What the redeem screen shows of the stored config. */
data class PilotAccessUiState(val manualConfig: String? = null) {
    companion object {
        val Initial = PilotAccessUiState()
    }
}
