/*
 * Serializable body holding one required code string; decoding fails without it.
 */
package com.zalbemex.model.pilot

import kotlinx.serialization.Serializable

@Serializable
data class RedeemRequest(val code: String)
