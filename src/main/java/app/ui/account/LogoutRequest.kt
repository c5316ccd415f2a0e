package app.ui.account

/** A device logout the devices screen asks for: one device ([Single]) or every other one ([Others]). */
sealed interface LogoutRequest
