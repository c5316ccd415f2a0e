// Stands in for compose foundation's PressInteraction.Release (interactions.Release).
package interactions

class Release(@JvmField val press: Press) : PressInteraction
