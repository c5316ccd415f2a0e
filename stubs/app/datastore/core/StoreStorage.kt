// Stands in for DataStore's OkioStorage with PreferencesSerializer (app.datastore.core.StoreStorage).
package app.datastore.core

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path

fun StoreStorage(producePath: () -> Path): Storage<Preferences> =
    OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, producePath = producePath)
