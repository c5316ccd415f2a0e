// Stands in for compose animation's Animatable (motion.AnimatedValue): a value that animate/snap set.
package motion

class AnimatedValue(var value: Any?) {
    suspend fun animateTo(target: Any?, @Suppress("UNUSED_PARAMETER") spec: Tween? = null) {
        value = target
    }

    suspend fun snapTo(target: Any?) {
        value = target
    }
}
