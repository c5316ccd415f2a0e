package app.pairing

import androidx.compose.runtime.DisposableEffectResult

/** The minifier's merged `onDispose { action(...) }` of two effects (variants 0 and 1): both run [action]. */
class DisposeCallback(
    val variant: Int,
    val action: kotlin.jvm.functions.Function1<Any?, Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        action.invoke(variant)
    }
}
