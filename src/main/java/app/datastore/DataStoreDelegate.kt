/*
 * A property delegate that builds a file-backed preferences store the first time it is read from a
 * Context and returns that same instance on later reads. The store is built from the application
 * context, so the result does not depend on which Context did the first read. Migrations are
 * produced only once, inside the lock, and the corruption handler and coroutine scope are passed
 * to the file store.
 */
package app.datastore

import android.content.Context
import app.datastore.core.FileDataStore
import app.datastore.core.MigrationInitializer
import app.datastore.core.StoreStorage
import app.datastore.files.StoreFileProducer
import app.datastore.preferences.PreferencesStore
import app.functions.IndexedLambda
import app.repository.StoreCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
  val produceMigrations: (Context) -> List<*>,
  val scope: CoroutineScope,
): ReadOnlyProperty<Context, PreferencesStore> {
    /**
     * Volatile so a thread taking the fast path outside the lock sees a fully published store.
     */
    @Volatile
    var cachedValue: PreferencesStore? = null
    val lock = Any()

    override fun getValue(
      thisRef: Context,
      property: KProperty<*>,
    ): PreferencesStore =
      cachedValue
        ?: synchronized(lock) {
            // Checked again under the lock so that two threads racing past the first null check
            // build only one store.
            if (cachedValue == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val produceFile = StoreFileProducer(applicationContext, this)
                val storage = StoreStorage(IndexedLambda(2, produceFile))
                val corruptionHandler = StoreCorruptionHandler(2)
                val store = FileDataStore(storage, listOf(MigrationInitializer(migrations, null)), corruptionHandler, scope)
                val preferencesStore = PreferencesStore(store)
                cachedValue = PreferencesStore(preferencesStore)
            }
            cachedValue!!
        }
}
