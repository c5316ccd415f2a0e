// Stands in for Compose runtime's ComposerImpl (obfuscated U.r_2): the Composer with its renamed members.
package U

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias r_2 = androidx.compose.runtime.Composer

fun r_2.z(): Boolean = skipping
fun r_2.Q() = skipToGroupEnd()
fun r_2.V(key: Int) = startReplaceGroup(key)
fun r_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun r_2.K(): Any? = rememberedValue()
fun r_2.g0(value: Any?) = updateRememberedValue(value)
fun r_2.f(value: Any?): Boolean = changed(value)
fun r_2.h(value: Any?): Boolean = changedInstance(value)
fun r_2.Z() = startReusableNode()
val r_2.S: Boolean get() = inserting
fun <T> r_2.k(factory: () -> T) = createNode(factory)
fun r_2.j0() = useNode()
fun r_2.l(): CompositionLocalMap = currentCompositionLocalMap
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun r_2.j(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

/** Bridge: runs a real composable with this composer (a stand-in has no composable context). */
@Suppress("UNCHECKED_CAST")
fun <T> r_2.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 1)

/** shouldExecute(parametersChanged, flags): run the body when its inputs changed or the composer is not skipping. */
fun r_2.N(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** compositeKeyHash (compoundKeyHash in this runtime) */
@OptIn(InternalComposeApi::class)
val r_2.T: Int get() = compoundKeyHash
