// Stands in for compose foundation's FocusInteraction.Focus (interactions.Focus).
package interactions

class Focus : Interaction
