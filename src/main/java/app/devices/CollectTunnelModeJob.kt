/*
 * Copies each emission of the stored selected-packages flow into appsState, suspending for as long
 * as it collects.
 */
package app.devices

class CollectTunnelModeJob(private val viewModel: SplitTunnelViewModel) {
    suspend operator fun invoke() {
        val selectedPackages = viewModel.splitTunnelRepository.selectedPackages
        selectedPackages.collect { viewModel.appsState.value = it }
    }
}
