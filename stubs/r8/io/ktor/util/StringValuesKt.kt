// Stands in for the minifier's lambda member io.ktor.util.StringValuesKt.b (the body of StringValuesBuilder.appendFiltered).
package r8.io.ktor.util

import io.ktor.util.StringValuesBuilder

object StringValuesKt {
    /** Appends the values of [name] that [predicate] keeps (also an empty list when [keepEmpty]). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(keepEmpty: Boolean, builder: StringValuesBuilder, predicate: Function2<*, *, *>, name: String, values: List<*>): Any {
        val kept = (values as List<String>).filter { (predicate as (String, String) -> Boolean)(name, it) }
        if (keepEmpty || kept.isNotEmpty()) builder.appendAll(name, kept)
        return Unit
    }
}
