/*
 * Implements the per-value step of several flow operators in one FlowCollector: reading a string
 * preference, restarting a job for each value, tracking back-gesture progress, dropping values
 * while a predicate holds, and producing a transition flag, with the else branch re-emitting in a
 * stored context. Each branch casts the three fields to its own types, so a caller must pass them
 * in exactly the order that branch reads them, which the secondary constructors do for labels 3
 * and 5.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition

/**
 * Collector shared by several flow operators; [label] selects which one it serves
 * and how [valueA], [valueB] and [valueC] are read.
 */
class PreferenceFlowCollector(
    val valueA: Any?,
    val valueB: Any?,
    val valueC: Any?,
    val label: Int,
) : FlowCollector<Any?> {

    /**
     * Reorders the arguments so valueA is the downstream collector, valueB the flag and valueC the
     * predicate, as label 3 casts them.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(downstream, matched, predicate, 3)

    /**
     * Stores the context in valueA and wraps downstream in t4.D_2 as valueC, and label 5 falls to
     * the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        u4.a_2.k(emitContext),
        t4.D_2(downstream, null),
        5,
    )

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // Maps stored preferences to the value of one key, or its default.
                val collector = valueA as FlowCollector<Any?>
                val source = valueB as String
                val stored = (value as Preferences)[stringPreferencesKey(source)]
                // If the key has never been written, stored is null and the default held in valueC
                // is emitted instead.
                val resolved = stored ?: valueC as String
                collector.emit(resolved)
            }
            1 -> {
                // Cancels the job started for the previous value before launching a new one.
                val jobRef = valueA as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(S.a_2())
                    // join waits until the old job has finished, so at most one action launched by
                    // this collector runs at a time.
                    previous.join()
                }
                val scope = valueB as CoroutineScope
                val action = valueC as suspend (Any?) -> Unit
                // The action runs in scope rather than in the emitting coroutine, so emit returns
                // without waiting, and keeping the job in the shared ref lets the next value
                // cancel it.
                jobRef.element = scope.launch { action(value) }
            }
            2 -> {
                val event = value as BackEventCompat
                val state = valueA as MutableState<Any?>
                // Only reacts when the list holds two or more entries, so with one or none the
                // gesture changes nothing.
                if ((state.value as List<*>).size > 1) {
                    val seen = valueB as MutableState<Any?>
                    seen.value = true
                    val target = valueC as MutableFloatState
                    target.floatValue = event.progress
                }
            }
            3 -> {
                // Drops values while the predicate holds, then passes everything on.
                val collector = valueA as FlowCollector<Any?>
                val matched = valueB as Ref.BooleanRef
                // Once a value fails the predicate the flag stays true, and every later value
                // passes without the predicate being called.
                if (matched.element) {
                    collector.emit(value)
                } else if (!(valueC as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
            4 -> {
                val enabled = value as Boolean
                val source = valueB as Transition<Any?>
                (valueA as ProduceStateScope<Any?>).value = if (enabled) {
                    ((valueC as MutableState<Any?>).value as (Any?, Any?) -> Boolean)(source.currentState, source.targetState)
                } else {
                    false
                }
            }
            else -> {
                // Emits downstream within the collector's original context.
                t4.c_2.a(valueA as CoroutineContext, value, valueB, valueC as t4.D_2)
            }
        }
    }
}
