// Stands in for the minifier's outlined throw helper (app.outline.Outlines).
package app.outline

object Outlines {
    @JvmStatic fun unexpected(value: Any?): Throwable = IllegalStateException("unexpected: $value")
}
