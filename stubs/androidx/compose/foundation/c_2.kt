// Stands in for foundation's IndicationKt (obfuscated androidx.compose.foundation.c_2): a = indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
