// Stands in for app.devices.PilotAccessViewModel under its minified name (obfuscated PilotAccessViewModel): `f` = redeemState.
package E3

import kotlinx.coroutines.flow.MutableStateFlow
import app.devices.PilotAccessViewModel


val PilotAccessViewModel.f: MutableStateFlow<app.devices.RedeemUiState> get() = redeemState

/** updateState(expected, new): the state becomes [update]. */
fun <T> MutableStateFlow<T>.i(expected: T?, update: T) {
    value = update
}
