// ColorProducer's colour as the minified code reads it: `a()`, packed.
package R

import androidx.compose.ui.graphics.ColorProducer

fun ColorProducer.a(): Long = invoke().value.toLong()
