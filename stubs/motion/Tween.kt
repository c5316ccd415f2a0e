// Stands in for compose animation's TweenSpec (motion.Tween).
package motion

class Tween(@JvmField val durationMillis: Int, @JvmField val delay: Int, @JvmField val easing: Any?)
