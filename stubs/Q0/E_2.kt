// Stands in for Compose text's Savers (obfuscated Q0.E_2): h.f = the SpanStyle saver's restore.
package Q0

object E_2 {
    @JvmField val h = SpanStyleSaver()

    class SpanStyleSaver {
        @JvmField val f: Function1<Any?, Any?> = { androidx.compose.ui.text.SpanStyle() }
    }
}
