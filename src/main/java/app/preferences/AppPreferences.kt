package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow

/** The split-tunnel selection: the packages left out of the tunnel (key "excluded_apps"). */
class AppPreferences(private val context: Context) {
    val selectedPackages: Flow<Set<String>> = context.dataStore.data.mapped(5)
    val excludedPackages get() = selectedPackages

    suspend fun saveSelectedPackages(packages: Set<String>) {
        context.dataStore.edit { it[stringSetPreferencesKey("excluded_apps")] = packages }
    }
}
