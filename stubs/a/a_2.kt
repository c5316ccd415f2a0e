// Stands in for an obfuscated material-icons holder (a.a_2): the icon getters called.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.ui.graphics.vector.ImageVector
import U.call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object a_2 {
    /** The brand icon of the location header. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Coffee

    @JvmField var c: ImageVector? = null

    /** The "Always on" dialog: its title and text are SettingsLambda 0/1; confirm runs [onOpen]. */
    @JvmStatic
    fun c(onOpen: Function0<*>, onDismiss: Function0<*>, composer: Composer?, changed: Int) = composer!!.call {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onOpen.invoke(); onDismiss.invoke() }) { androidx.compose.material3.Text("Open settings") } },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("Cancel") } },
            title = { app.ui.account.SettingsLambda.enableAlwaysOnTitle.invoke(currentComposer, 0) },
            text = { app.ui.account.SettingsLambda.alwaysOnExplanation.invoke(currentComposer, 0) },
        )
    }
}
