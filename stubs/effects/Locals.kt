// Stands in for foundation's LocalOverscrollConfiguration (renamed effects.Locals.config).
package effects

object Locals {
    class Key(val defaultValue: Any?)

    @JvmStatic
    val config: Key = Key(null)
}
