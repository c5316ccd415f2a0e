// Stands in for compose foundation's DragInteraction.Stop (interactions.DragStop).
package interactions

class DragStop(@JvmField val start: DragStart) : Interaction
