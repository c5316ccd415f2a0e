// Stands in for DataStore's preferencesDataStore(...) delegate (obfuscated F1.a_2; the file name "settings" stood inside it).
package F1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class a_2(produceMigrations: Function1<Any?, Any?>, scope: CoroutineScope) :
    ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(
        name = "settings",
        produceMigrations = { produceMigrations(it) as List<DataMigration<Preferences>> },
        scope = scope,
    )
