// Stands in for material ripple's StateLayer (indication.StateLayer).
package indication

import interactions.Interaction
import motion.AnimatedValue

class StateLayer {
    @JvmField var bounded = false
    @JvmField var rippleAlpha: Any? = null
    /**
     * Unset here; the library starts it at Animatable(0f).
     */
    lateinit var animatedAlpha: AnimatedValue
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Interaction? = null
}
