// Stands in for foundation-layout's windowInsetsPadding element (obfuscated A.l0_2(sides, insets)).
package A

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

fun l0_2(sides: Int, insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
