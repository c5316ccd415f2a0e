/*
 * Passes the chosen package set to the preferences store in one suspending save call.
 */
package app.devices

class SaveSelectedAppsJob(
    private val viewModel: SplitTunnelViewModel,
    private val selectedPackages: LinkedHashSet<String>,
) {
    suspend operator fun invoke() {
        viewModel.splitTunnelRepository.saveSelectedPackages(selectedPackages)
    }
}
