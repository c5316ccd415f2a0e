// Stands in for Compose UI's AccessibilityAction (obfuscated N0.a_2) of a click.
package N0

typealias a_2 = androidx.compose.ui.semantics.AccessibilityAction<Function0<Boolean>>
