// Stands in for compose foundation's HoverInteraction.Enter (interactions.HoverEnter).
package interactions

class HoverEnter : Interaction
