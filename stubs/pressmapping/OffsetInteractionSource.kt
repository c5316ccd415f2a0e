// Stands in for material3's MappedInteractionSource (pressmapping.OffsetInteractionSource).
package pressmapping

import geometry.Offset

class OffsetInteractionSource(@JvmField val offset: Offset) {
    @JvmField val pressMappings = HashMap<Any?, Any?>()
}
