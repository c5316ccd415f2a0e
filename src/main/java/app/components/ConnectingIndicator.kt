package app.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An endless progress bar behind the status text while the tunnel connects. */
@Composable
fun ConnectingIndicator() {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxSize(),
        color = Color.White.copy(alpha = 0.25f),
        trackColor = Color.Transparent,
    )
}
