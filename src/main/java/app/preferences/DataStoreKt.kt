/*
 * Gives every Context a dataStore property of type DataStore<Preferences>, built by F1.a_2 from
 * MappingLambda(4) and an IO scope with a supervisor job.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.account.MappingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by F1.a_2(
    MappingLambda(4),
    CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
