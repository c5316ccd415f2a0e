// Stands in for compose foundation's LazyListIntervalContent (obfuscated C.h_2): the LazyListScope that compiled list lambdas fill; a = its interval list.
package C

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class h_2(@JvmField val scope: LazyListScope) {
    @JvmField val a = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        /** addInterval(count, interval) = items(count, key, contentType, itemContent). */
        fun a(count: Int, interval: f_2) {
            val key = interval.key as Function1<Any?, Any?>?
            val type = interval.type as Function1<Any?, Any?>
            val item = interval.item
            scope.items(count, key?.let { k -> { i: Int -> k(i)!! } }, { i -> type(i) }) { i ->
                // A compiled composable lambda implements every arity, so a cast to Function4 would fail its arity check.
                if (item is ComposableLambda) item.invoke(this, i, currentComposer, 0)
                else (item as Function4<LazyItemScope, Int, Composer, Int, Unit>)(this, i, currentComposer, 0)
            }
        }
    }

    companion object {
        /** item(content = ...) with its default key and content type. */
        @JvmStatic fun a(scope: h_2, content: Any?) {
            scope.scope.item {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<LazyItemScope, Composer, Int, Unit>)(this, currentComposer, 0)
            }
        }
    }
}
