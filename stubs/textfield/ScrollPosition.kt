// Stands in for Compose foundation's TextFieldScrollerPosition (renamed textfield.ScrollPosition).
package textfield

import androidx.compose.foundation.gestures.Orientation

class ScrollPosition(val orientation: Orientation, var offset: Float)
