// Stands in for compose foundation's Interaction (interactions.Interaction), used only by library-internal collector kinds.
package interactions

interface Interaction
