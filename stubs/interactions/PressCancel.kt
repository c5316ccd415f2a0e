// Stands in for compose foundation's PressInteraction.Cancel (interactions.PressCancel).
package interactions

class PressCancel(@JvmField val press: Press) : PressInteraction
