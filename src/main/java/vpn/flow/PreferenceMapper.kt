/*
 * Acts as an intermediate collector: each value from an upstream flow is converted by the branch
 * that kind selects, then passed to the single downstream collector. Kind 0 unwraps a store state.
 * Kinds 1 to 5 reduce user or DataStore preferences to a config status, date status, auth state,
 * flag or set. The remaining kinds parse strings into a protocol or theme mode.
 */
package vpn.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.zalbemex.model.appstate.AuthState
import com.zalbemex.model.protocol.toVpnProtocol
import com.zalbemex.model.theme.ThemeMode
import com.zalbemex.util.UserPreferences
import kotlinx.coroutines.flow.FlowCollector
import record.DatedRecord
import status.ConfigMissing
import status.ConfigPresent
import status.DateMatched
import status.DateNotMatched

/**
 * Maps each incoming value according to [kind] and forwards the result downstream.
 */
class PreferenceMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only a DataState yields a value; a FinalState rethrows its stored error, and
                // every other state is treated as impossible here.
                val data = when (val state = value as StoreState) {
                    is FinalState -> throw state.error
                    is DataState -> state.value
                    is IdleState, is UninitializedState, is ReadErrorState ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
            1 -> {
                val config = (value as UserPreferences).wg_config
                // A null, empty or whitespace-only config all map to ConfigMissing.
                downstream.emit(if (config != null && !config.isBlank()) ConfigPresent else ConfigMissing)
            }
            2 -> {
                val record = value as DatedRecord?
                downstream.emit(if (record?.date == "2026-07-30") DateMatched else DateNotMatched)
            }
            3 -> {
                val token = (value as UserPreferences).token
                val state = if (token != null && !token.isBlank()) AuthState.LoggedIn else AuthState.LoggedOut
                downstream.emit(state)
            }
            4 -> {
                // An absent key falls back to false, so a fresh store reads as not onboarded;
                // likewise an unset excluded-apps key yields an empty set.
                val done = (value as Preferences)[booleanPreferencesKey("onboarding_done")]
                downstream.emit(done ?: false)
            }
            5 -> {
                val apps = (value as Preferences)[stringSetPreferencesKey("excluded_apps")]
                downstream.emit(apps ?: emptySet<String>())
            }
            // Any kind outside 0 to 6 falls to the last branch, where ThemeMode.valueOf throws
            // IllegalArgumentException for a name matching no constant.
            6 -> downstream.emit((value as String).toVpnProtocol())
            else -> downstream.emit(ThemeMode.valueOf(value as String))
        }
    }
}
