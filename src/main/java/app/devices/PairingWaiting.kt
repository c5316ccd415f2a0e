/*
 * Carries what the waiting screen shows, with a toString that prints the fields under the name
 * Waiting.
 */
package app.devices

data class PairingWaiting(
    val pairingCode: String,
    val qrContent: String,
    val verificationUrl: String,
    val expiresAtMillis: Long,
) : PairingState {
    override fun toString(): String =
        "Waiting(pairingCode=$pairingCode, qrContent=$qrContent, verificationUrl=$verificationUrl, expiresAtMillis=$expiresAtMillis)"
}
