// Stands in for a ComposeUiNode property setter type (obfuscated F0.h_2; the node type is internal to Compose UI).
package F0

typealias h_2 = Function2<Any?, Any?, Unit>
