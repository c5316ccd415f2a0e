package vpn.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
/**
 * A [Flow] over a state source (kind 0), an [Iterable] (kind 1)
 * or a collector block (kind 2).
 */
class FlowAdapter(
    val kind: Int,
    val source: Any?,
) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Store states are unwrapped by mapper kind 0, so collectors receive plain data or the
            // stored error.
            0 -> (source as Flow<Any?>).collect(PreferenceMapper(collector, 0))
            1 -> {
                // Items are emitted in iteration order, and an empty iterable completes without
                // emitting.
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            // The block runs against a context-checked collector.
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
