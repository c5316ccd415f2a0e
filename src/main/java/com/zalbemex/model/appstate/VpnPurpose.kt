package com.zalbemex.model.appstate

/** Why a connection is asked for; every purpose connects with the stored config. */
enum class VpnPurpose { CONNECT }
