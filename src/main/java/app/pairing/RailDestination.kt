/*
 * Fixes the TV rail's three destinations, each with its label and a filled Material icon.
 */
package app.pairing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

/** The rail's destinations, in the order the rail lists them. */
enum class RailDestination(val label: String, val icon: ImageVector) {
    /**
     * Declaration order is the rail's order. Each label also keys a focus requester in
     * RailItemRegistry, so renaming a label changes that key.
     */
    Home("Home", Icons.Filled.Home),
    Locations("Locations", Icons.Filled.LocationOn),
    Account("Account", Icons.Filled.AccountCircle),
}
