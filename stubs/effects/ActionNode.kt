// Stands in for a Compose semantics node with an action (renamed effects.ActionNode).
package effects

class ActionNode(val action: () -> Unit)
