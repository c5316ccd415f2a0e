package app.devices

/** The TV pairing screen's states. */
sealed interface PairingState

object PairingLoading : PairingState

class PairingFailed : PairingState

object PairingComplete : PairingState

typealias PairingPaired = PairingComplete
