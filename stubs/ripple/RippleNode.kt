// Stands in for material ripple's RippleNode (ripple.RippleNode).
package ripple

import indication.StateLayer
import interactions.PressInteraction

open class RippleNode(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: Any?) {
    @JvmField var hasValidSize = false
    @JvmField val pendingInteractions = ArrayList<PressInteraction>()
    @JvmField var stateLayer: StateLayer? = null

    /**
     * Empty here, unlike the library, where this is abstract.
     */
    open fun addRipple(@Suppress("UNUSED_PARAMETER") interaction: PressInteraction) {}
}
