/*
 * Three singleton states; a when over them needs no else branch.
 */
package com.zalbemex.model.appstate

sealed class AuthState {
    object Loading : AuthState()
    object LoggedIn : AuthState()
    object LoggedOut : AuthState()
}
