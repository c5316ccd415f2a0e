// Stands in for a Compose focus-related node (renamed effects.KeyNode): the node it targets.
package effects

class KeyNode(val target: Any?)
