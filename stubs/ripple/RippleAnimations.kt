// Stands in for material ripple's DefaultTweenSpec (ripple.RippleAnimations).
package ripple

import motion.Easings
import motion.Tween

object RippleAnimations {
    @JvmField val defaultSpec = Tween(15, 0, Easings.linear)
}
