/*
 * Reads and writes single string entries in the Context's preferences DataStore, with reads
 * returned as a flow of the key's value or its default and writes applied in an edit transaction.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceRepository(val context: Context) {
    fun createPreference(key: String, default: String): DerivedFlow<String> {
        val stored = context.dataStore.data
        return DerivedFlow(stored, key, default)
    }

    suspend fun saveValue(key: String, value: String) {
        val store = context.dataStore
        store.edit { preferences -> preferences[stringPreferencesKey(key)] = value }
    }
}
