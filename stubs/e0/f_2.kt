// Stands in for the minifier's name of Compose's Snapshot (typealias) and its id getter `g()`.
package e0

typealias f_2 = androidx.compose.runtime.snapshots.Snapshot

fun f_2.g(): Int = id
