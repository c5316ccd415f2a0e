// Stands in for Compose's node invalidation helpers and CompositionLocalConsumerModifierNode.currentValueOf (renamed nodes.MeasureScope).
package nodes

object MeasureScope {
    @JvmStatic
    fun invalidateSemantics(node: Any) {}

    @JvmStatic
    fun invalidateLayout(node: Any) {}

    @JvmStatic
    fun invalidateDraw(node: Any) {}

    /** The value the node sees for [key]: the key's default, as no provider is modelled. */
    @JvmStatic
    fun currentValueOf(node: Any, key: effects.Locals.Key): Any? = key.defaultValue
}
