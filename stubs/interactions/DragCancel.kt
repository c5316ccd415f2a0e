// Stands in for compose foundation's DragInteraction.Cancel (interactions.DragCancel).
package interactions

class DragCancel(@JvmField val start: DragStart) : Interaction
