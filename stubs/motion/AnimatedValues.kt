// Stands in for compose animation's Animatable(Float) factory (motion.AnimatedValues).
package motion

object AnimatedValues {
    @JvmStatic fun create(initial: Float) = AnimatedValue(initial)
}
