package app.pairing

import androidx.compose.ui.text.font.FontFamily

/** The font of the TV screens (the platform sans-serif; the app ships no font files). */
val AppFontFamily: FontFamily = FontFamily.SansSerif
