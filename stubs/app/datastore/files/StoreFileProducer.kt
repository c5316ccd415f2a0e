// Stands in for the preferences delegate's file lambda (app.datastore.files.StoreFileProducer): the store's file under the app's datastore folder.
package app.datastore.files

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class StoreFileProducer(val context: Context, val delegate: Any) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile(NAME)

    companion object {
        const val NAME = "settings"
    }
}
