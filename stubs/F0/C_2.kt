// Stands in for the ComposeUiNode constructor type (obfuscated F0.C_2; the node type is internal to Compose UI).
package F0

typealias C_2 = Function0<Any?>
