/*
 * Builds the app list for the split-tunnel screen. It queries activities that answer MAIN with the
 * LAUNCHER category and drops this app's own package. Each remaining activity becomes an AppInfo
 * with its label and icon, and the list is published into tunnelModeState sorted by name.
 */
package app.devices

import android.content.Context
import android.content.Intent
import com.zalbemex.model.tunnel.AppInfo

class LoadLaunchableAppsJob(
    private val context: Context,
    private val viewModel: SplitTunnelViewModel,
) {
    suspend operator fun invoke() {
        val pm = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val apps = pm.queryIntentActivities(launcherIntent, 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .map { resolve ->
                AppInfo(
                    packageName = resolve.activityInfo.packageName,
                    name = resolve.loadLabel(pm).toString(),
                    icon = resolve.loadIcon(pm),
                )
            }
            .distinctBy { it.packageName }
            .sortedWith(AppNameComparator(0))
        viewModel.tunnelModeState.value = apps
    }
}
