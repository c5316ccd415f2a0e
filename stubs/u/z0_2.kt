// Stands in for Compose animation's Transition (obfuscated Transition<Any?>): a = its state holder, a.e() = currentState, d = targetState.
package u

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf


val Transition<Any?>.a: Transition<Any?> get() = this

fun Transition<Any?>.e(): Any? = currentState

val Transition<Any?>.d: State<Any?> get() = derivedStateOf { targetState }

/** A segment read whose value R8's caller drops. */
fun Transition<Any?>.f() = Unit
