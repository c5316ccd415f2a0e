package com.zalbemex

import androidx.compose.runtime.Composable

/** The phone front end after the legal consent (its navigation host comes with the phone work). */
@Composable
fun PhoneHost() = Unit
