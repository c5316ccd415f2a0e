// Stands in for Compose UI's FocusStateImpl (obfuscated l0.u_2; internal): a FocusState.
package l0

typealias u_2 = androidx.compose.ui.focus.FocusState
