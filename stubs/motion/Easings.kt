// Stands in for compose animation's easings (motion.Easings): linear = LinearEasing.
package motion

object Easings {
    @JvmField val linear: (Float) -> Float = { it }
}
