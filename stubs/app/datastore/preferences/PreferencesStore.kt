// Stands in for DataStore's PreferenceDataStore wrapper (app.datastore.preferences.PreferencesStore).
package app.datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferencesStore(val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
