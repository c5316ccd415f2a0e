// Stands in for the minifier's name of Compose's Snapshot (typealias) and its id getter `g()`.
package e0

import androidx.compose.runtime.snapshots.Snapshot


fun Snapshot.g(): Int = id
