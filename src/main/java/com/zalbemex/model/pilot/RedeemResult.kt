package com.zalbemex.model.pilot

/** Result of a redeem request. */
sealed interface RedeemResult {
    /**
     * Carries the decoded redeem body; every non-success outcome is reported as a Failure instead.
     */
    data class Success(val response: RedeemResponse) : RedeemResult

    /** Failure carrying a [slug], a human-readable [message] and whether it is [retryable]. */
    data class Failure(
        val slug: String,
        val message: String,
        val retryable: Boolean,
    ) : RedeemResult
}
