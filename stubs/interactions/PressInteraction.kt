// Stands in for compose foundation's PressInteraction (interactions.PressInteraction).
package interactions

interface PressInteraction : Interaction
