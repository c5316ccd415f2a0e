// Stands in for Compose runtime's SnapshotStateList (obfuscated e0.p_2).
package e0

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
