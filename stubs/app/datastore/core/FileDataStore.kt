// Stands in for DataStore's DataStoreImpl (app.datastore.core.FileDataStore), built by the real factory from the same parts.
package app.datastore.core

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Storage
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * The result is the factory's preferences wrapper rather than a bare DataStoreImpl, and only each
 * initializer's migrations are used, so its continuation is dropped.
 */
@Suppress("UNCHECKED_CAST")
fun FileDataStore(
    storage: Storage<Preferences>,
    initTasks: List<MigrationInitializer>,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    scope: CoroutineScope,
): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(storage, corruptionHandler, initTasks.flatMap { it.migrations as List<DataMigration<Preferences>> }, scope)
