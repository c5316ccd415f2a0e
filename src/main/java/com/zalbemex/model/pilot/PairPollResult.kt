/*
 * Outcomes of one pairing poll: only Ready carries a RedeemResponse, while the other four cases
 * are data-free singletons.
 */
package com.zalbemex.model.pilot

sealed interface PairPollResult {
    data class Ready(val response: RedeemResponse) : PairPollResult

    data object Pending : PairPollResult

    data object Expired : PairPollResult

    data object RateLimited : PairPollResult

    data object TransientError : PairPollResult
}
