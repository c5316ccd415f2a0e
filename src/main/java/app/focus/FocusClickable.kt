/*
 * Helpers for TV items driven by focus. One remembered interaction source feeds both a focus check
 * and a modifier that scales the item while it is focused and makes it clickable. Callers keep the
 * pair from rememberFocusInteraction and pass the same source to focusClickable, so the scale and
 * any focus-based styling read one state.
 */
package app.focus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag

/** An interaction source and whether it holds focus, for D-pad driven items. */
@Composable
fun rememberFocusInteraction(): Pair<MutableInteractionSource, State<Boolean>> {
    // The source is remembered so it survives recomposition; a new one on each pass would lose the
    // focus state.
    val interactionSource = remember { MutableInteractionSource() }
    return interactionSource to interactionSource.collectIsFocusedAsState()
}

/**
 * Gives the same result as rememberFocusInteraction under another name.
 */
@Composable
fun rememberFocusState(): Pair<MutableInteractionSource, State<Boolean>> = rememberFocusInteraction()

/** Focusable and clickable (D-pad centre or Enter), grows to [scale] while focused; [tag] is its test tag. */
fun Modifier.focusClickable(
    interactionSource: MutableInteractionSource,
    scale: Float,
    tag: String,
    onClick: () -> Unit,
): Modifier = composed {
    // Because of composed, each use of the modifier collects the focus state on its own.
    val focused by interactionSource.collectIsFocusedAsState()
    this
        .testTag(tag)
        .graphicsLayer {
            // With scale 1.03f, a focused 160 dp item draws at about 164.8 dp. Its layout size
            // stays 160 dp, because graphicsLayer changes only the drawing.
            scaleX = if (focused) scale else 1f
            scaleY = if (focused) scale else 1f
        }
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/**
 * Another name for focusClickable, taking the same arguments.
 */
fun Modifier.focusScaleClickable(
    interactionSource: MutableInteractionSource,
    scale: Float,
    tag: String,
    onClick: () -> Unit,
): Modifier = focusClickable(interactionSource, scale, tag, onClick)
