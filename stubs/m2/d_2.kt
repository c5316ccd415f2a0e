// Stands in for an R8-merged class (obfuscated m2.d_2): f = foundation Image(painter), b = the app's confirm dialog.
package m2

import U.call
import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import n0.from
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object d_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    @JvmStatic
    fun f(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer?, changed: Int, default: Int,
    ) = composer!!.call {
        // Takes no colorFilter, so the library's default of null always applies.
        Image(
            painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (default and 32 == 0) alpha else 1f,
        )
    }

    /** The app's confirm dialog: title, message, a confirm button (in [confirmColor] when given) and Cancel. */
    @JvmStatic
    fun b(
        title: String, message: String, confirm: String, onConfirm: Function0<*>, onDismiss: Function0<*>,
        confirmColor: Any?, modifier: Modifier?, composer: Composer?, changed: Int, default: Int,
    ) = composer!!.call {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton(onClick = { onConfirm.invoke() }) {
                    Text(confirm, color = if (default and 32 == 0) Color.from(confirmColor) else Color.Unspecified)
                }
            },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
