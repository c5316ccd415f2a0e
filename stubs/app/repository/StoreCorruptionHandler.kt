// Stands in for DataStore's NoOpCorruptionHandler (app.repository.StoreCorruptionHandler, variant 2 of a merged class): no handler, so corruption is thrown.
package app.repository

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

@Suppress("UNUSED_PARAMETER")
fun StoreCorruptionHandler(variant: Int): ReplaceFileCorruptionHandler<Preferences>? = null
