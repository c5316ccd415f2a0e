// Stands in for the phone graph's route objects (navigation.HomeDestination, LocationDestination, ProfileDestination), read into unused locals; the phone front end (issue 10) writes the graph's host.
package navigation

object HomeDestination { @JvmField val instance: HomeDestination = this }

object LocationDestination { @JvmField val instance: LocationDestination = this }

object ProfileDestination { @JvmField val instance: ProfileDestination = this }
