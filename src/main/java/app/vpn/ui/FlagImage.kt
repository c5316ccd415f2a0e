package app.vpn.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * A country flag loaded from [url]; the slot keeps the size [modifier] gives it while the image
 * loads or when loading fails.
 */
@Composable
fun FlagImage(url: String, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier)
}
