package app.pilot

/** The phone tab bar's destinations, each a route of the navigation graph. */
sealed class Routes(val route: String) {
    object Devices : Routes("devices")
    object Vend : Routes("home")
    object Account : Routes("profile")
}
