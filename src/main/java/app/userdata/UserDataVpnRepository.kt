/*
 * Keeps the signed-in user's session and WireGuard settings in one encrypted DataStore file and
 * exposes them as a flow. Each save replaces its fields through copy inside updateData, so it is
 * one atomic read-modify-write that leaves the other fields as they were. clear and logout reset
 * the whole record to a default UserPreferences. PairingViewModel and the account screen read the
 * flow, and AppModule binds one instance for the whole app.
 */
package app.userdata

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.preferences.PreferencesCipher
import com.zalbemex.util.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/** The other name the view models use for this repository. */
typealias ServiceRepository = UserDataVpnRepository

/**
 * The signed-in user's data (session, e-mail, WireGuard config), kept in a DataStore whose
 * serializer is [PreferencesCipher], so the file is encrypted at rest.
 */
class UserDataVpnRepository(
    context: Context,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    /**
     * DataStore allows only one active instance per file in a process, which is why AppModule
     * declares this repository as a single.
     */
    private val store = DataStoreFactory.create(PreferencesCipher, scope = scope) {
        context.dataStoreFile("user_data.enc")
    }

    val userPreferences: Flow<UserPreferences> = store.data
    val userPreferencesFlow get() = userPreferences
    val userDataFlow get() = userPreferences
    val userData get() = userPreferences

    suspend fun saveSession(token: String, email: String?) {
        store.updateData { it.copy(token = token, email = email) }
    }

    suspend fun savePilotConfig(
        config: String,
        peerAddress: String?,
        endpoint: String?,
        dns: String?,
        issuedAt: String?,
        notes: List<String>,
    ) {
        store.updateData {
            it.copy(
                wg_config = config,
                wg_peer_address = peerAddress,
                wg_endpoint = endpoint,
                wg_dns = dns,
                wg_issued_at = issuedAt,
                wg_notes = notes,
            )
        }
    }

    suspend fun clear(context: Context) {
        store.updateData { UserPreferences() }
    }

    suspend fun logout(context: Context) = clear(context)
}
