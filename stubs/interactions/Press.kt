// Stands in for compose foundation's PressInteraction.Press (interactions.Press).
package interactions

import geometry.Offset

class Press(@JvmField val pressPosition: Offset) : PressInteraction
