// Stands in for DataStore's internal State (StoreState), Data, Final, ReadException and UnInitialized.
package vpn.flow

sealed class StoreState

class DataState(@JvmField val value: Any?) : StoreState()

class FinalState(@JvmField val error: Throwable) : StoreState()

object ReadErrorState : StoreState()

object UninitializedState : StoreState()

object IdleState : StoreState()
