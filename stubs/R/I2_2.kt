// Stands in for Compose UI's ColorProducer (obfuscated ColorProducer): `a()` = the colour, packed.
package R

import androidx.compose.ui.graphics.ColorProducer


fun ColorProducer.a(): Long = invoke().value.toLong()
