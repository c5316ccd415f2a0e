/*
 * A Flow that is built in one of two ways through a shared private constructor: either a single
 * stored string setting read from preferences, or two flows combined by a transform. collect tells
 * the two forms apart by the type held in the second slot.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * One stored string setting (its key's value or the default, through [PreferenceFlowCollector]
 * label 0), or two flows combined by a transform.
 */
@Suppress("UNCHECKED_CAST")
class DerivedFlow<T> private constructor(
    private val source: Flow<*>,
    private val second: Any?,
    private val third: Any?,
) : Flow<T> {
    /**
     * Keeps the key and the default in the untyped slots.
     */
    constructor(stored: Flow<Preferences>, key: String, default: T) : this(stored, key as Any?, default)

    /**
     * Keeps the second flow and the transform in the untyped slots.
     */
    constructor(first: Flow<*>, second: Flow<*>, transform: suspend (Nothing, Nothing) -> T) :
        this(first, second as Any?, transform)

    override suspend fun collect(collector: FlowCollector<T>) {
        // A String in the second slot marks the key form. The key and the default go to
        // PreferenceFlowCollector with label 0.
        if (second is String) {
            (source as Flow<Any?>).collect(PreferenceFlowCollector(collector, second, third, 0))
        } else {
            // combine waits until both flows have emitted, then runs the transform on each latest
            // pair of values.
            combine(source, second as Flow<*>) { a, b -> (third as suspend (Any?, Any?) -> T)(a, b) }
                .collect(collector)
        }
    }
}
