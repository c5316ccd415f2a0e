// Stands in for material3's snackbar visuals implementation (obfuscated R.r2_2): a short message without action.
package R

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class r2_2(override val message: String) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short
}
