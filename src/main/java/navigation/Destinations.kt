// The phone graph's route objects (HomeDestination, LocationDestination, ProfileDestination), which the graph builder reads into unused locals.
package navigation

object HomeDestination { @JvmField val instance: HomeDestination = this }

object LocationDestination { @JvmField val instance: LocationDestination = this }

object ProfileDestination { @JvmField val instance: ProfileDestination = this }
