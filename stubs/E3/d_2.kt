// Stands in for app.devices.PilotAccessViewModel under its minified name (obfuscated E3.d_2): `f` = redeemState.
package E3

import kotlinx.coroutines.flow.MutableStateFlow

typealias d_2 = app.devices.PilotAccessViewModel

val d_2.f: MutableStateFlow<app.devices.RedeemUiState> get() = redeemState

/** updateState(expected, new): the state becomes [update]. */
fun <T> MutableStateFlow<T>.i(expected: T?, update: T) {
    value = update
}
