/*
 * Holds split-tunnel state. appsState mirrors the stored selected packages from creation on,
 * tunnelModeState fills with launcher apps only after loadApps is called, and saveSelected
 * persists a choice of packages.
 */
package app.devices

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import com.zalbemex.model.tunnel.AppInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplitTunnelViewModel(val splitTunnelRepository: AppPreferences) : ViewModel() {

    val appsState = MutableStateFlow<Set<String>>(emptySet())
    val appsStateFlow: StateFlow<Set<String>> = appsState

    val tunnelModeState = MutableStateFlow<List<AppInfo>>(emptyList())
    val tunnelModeStateFlow: StateFlow<List<AppInfo>> = tunnelModeState

    init {
        viewModelScope.launch { CollectTunnelModeJob(this@SplitTunnelViewModel).invoke() }
    }

    fun loadApps(context: Context) {
        viewModelScope.launch { LoadLaunchableAppsJob(context, this@SplitTunnelViewModel)() }
    }

    fun saveSelected(packages: Set<String>) {
        // Copying into a LinkedHashSet keeps the caller's iteration order and separates the saved
        // set from later changes to a mutable argument.
        viewModelScope.launch { SaveSelectedAppsJob(this@SplitTunnelViewModel, LinkedHashSet(packages))() }
    }
}
