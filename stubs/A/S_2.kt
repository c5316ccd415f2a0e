// Stands in for foundation-layout's PaddingValues (obfuscated PaddingValues).
package A

import androidx.compose.foundation.layout.PaddingValues


/** calculateStartPadding(layoutDirection), in dp */
fun androidx.compose.foundation.layout.PaddingValues.d(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateLeftPadding(layoutDirection).value.let { if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) it else calculateRightPadding(layoutDirection).value }

/** calculateEndPadding(layoutDirection), in dp */
fun androidx.compose.foundation.layout.PaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateRightPadding(layoutDirection).value.let { if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) it else calculateLeftPadding(layoutDirection).value }
