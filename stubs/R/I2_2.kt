// Stands in for Compose UI's ColorProducer (obfuscated R.I2_2): `a()` = the colour, packed.
package R

import androidx.compose.ui.graphics.ColorProducer

typealias I2_2 = ColorProducer

fun I2_2.a(): Long = invoke().value.toLong()
