package app.devices

/** Stores acceptance of the legal terms version "2026-07-30". */
class AcceptLegalConsentAction(private val repository: LegalConsentViewModel) {
    /**
     * Records one fixed terms version. Accepting new terms means changing this string.
     */
    suspend operator fun invoke() {
        repository.legalConsentRepository.accept(
            "2026-07-30"
        )
    }
}
