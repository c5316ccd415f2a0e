// Stands in for DataStore's RunOnce/InitDataStore completion step (vpn.flow.StoreRunner).
package vpn.flow

class StoreRunner {
    companion object {
        @JvmStatic suspend fun complete(@Suppress("UNUSED_PARAMETER") runner: StoreRunner) {}
    }
}
