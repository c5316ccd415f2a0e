// Stands in for compose foundation's FocusInteraction.Unfocus (interactions.Unfocus).
package interactions

class Unfocus(@JvmField val focus: Focus) : Interaction
