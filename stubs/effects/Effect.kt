// Stands in for foundation's AndroidEdgeEffectOverscrollEffect (renamed effects.Effect).
package effects

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class Effect(val context: Context, val density: Density, val color: Color, val padding: PaddingValues)
