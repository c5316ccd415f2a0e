// Stands in for a Compose observe-reads callback (renamed updates.NodeUpdates): it tells the node to update.
package updates

import targets.Updatable

object NodeUpdates {
    @JvmStatic
    fun update(target: Updatable) = target.update()
}
