// Stands in for material3's button functions (obfuscated R.r_2): b = Button, k = TextButton, f = IconButton.
package R

import A.a0_2
import U.call
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object r_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer?, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer!!.call {
            // A null modifier, shape, colors or contentPadding gets material3's default even when
            // its mask bit is clear.
            Button(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            ) { content.invoke(a0_2.of(this), currentComposer, 0) }
        }
    }

    @JvmStatic
    fun k(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer?, changed: Int, default: Int,
    ) {
        composer!!.call {
            // Shape, colors and elevation never reach TextButton, so material3's defaults apply.
            TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = default and 4 != 0 || enabled) {
                content.invoke(a0_2.of(this), currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer?, changed: Int, default: Int,
    ) {
        composer!!.call {
            // Colors and interactionSource are ignored, so IconButton uses its defaults.
            IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = default and 4 != 0 || enabled) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /** MotionSchemeKeyTokens.value(): the spring of that motion token. */
    @JvmStatic
    fun n(token: T.t_2, composer: Composer): androidx.compose.animation.core.FiniteAnimationSpec<Float> = when (token) {
        // These springs are fixed, so no motion scheme provided in the composition changes them.
        T.t_2.FastSpatial -> androidx.compose.animation.core.spring(dampingRatio = 0.9f, stiffness = 1400f)
        T.t_2.FastEffects -> androidx.compose.animation.core.spring(dampingRatio = 1f, stiffness = 3800f)
    }

    /** SnackbarHost(hostState). */
    @JvmStatic
    fun j(hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer?, changed: Int) =
        composer!!.call { androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier) }
}
