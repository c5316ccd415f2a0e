// Stands in for compose foundation's DragInteraction.Start (interactions.DragStart).
package interactions

class DragStart : Interaction
