// Stands in for compose foundation's HoverInteraction.Exit (interactions.HoverExit).
package interactions

class HoverExit(@JvmField val enter: HoverEnter) : Interaction
