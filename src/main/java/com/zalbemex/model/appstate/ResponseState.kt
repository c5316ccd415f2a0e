/*
 * Generic request result: Idle, Loading, Success carrying data, or Error with message.
 */
package com.zalbemex.model.appstate

/**
 * Declaring T as out lets the Nothing-typed states fit any ResponseState<T>.
 */
sealed class ResponseState<out T> {
    data object Loading : ResponseState<Nothing>()
    data class Success<out T>(val data: T) : ResponseState<T>()
    data class Error(
        val message: String,
        val cause: Throwable? = null,
        val code: Int? = null
    ) : ResponseState<Nothing>()
    data object Idle : ResponseState<Nothing>()
}
