/*
 * Builds the phone UI after consent: a NavHost starting at home inside a Scaffold with the tab
 * bar, with the nav controller provided through LocalNavController.
 */
package com.zalbemex

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.pilot.TabBar
import app.ui.account.CompositeLambda
import navigation.LocalNavController

/** The phone front end after the legal consent: the phone graph (home, locations, account and its screens) over the tab bar. */
@Composable
fun PhoneHost() {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Routes must be Strings; anything else fails the cast.
    val navigate: Function1<Any?, Any?> = { route -> navController.navigate(route as String) }
    // Provided so that route contents built without the controller, such as the home route, can
    // still navigate.
    CompositionLocalProvider(LocalNavController provides navController) {
        Scaffold(bottomBar = { TabBar(navController) }) { padding ->
            NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
                CompositeLambda(navigate, context, navController, 12).invoke(this)
            }
        }
    }
}
