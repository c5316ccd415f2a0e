// Stands in for foundation's OverscrollConfiguration (renamed effects.EffectConfig).
package effects

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class EffectConfig(val context: Context, val density: Density, val color: Color, val padding: PaddingValues)
