package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import vpn.flow.PreferenceMapper

/** Runs each stored value through the code's own [PreferenceMapper] of the given kind. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.mapped(kind: Int): Flow<T> = flow {
    (this@mapped as Flow<Any?>).collect(PreferenceMapper(this as FlowCollector<Any?>, kind))
}
