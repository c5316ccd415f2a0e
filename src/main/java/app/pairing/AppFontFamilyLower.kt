package app.pairing

import androidx.compose.ui.text.font.FontFamily

/** The second spelling the pairing screens and the rail use for [AppFontFamily]. */
val appFontFamily: FontFamily get() = AppFontFamily
