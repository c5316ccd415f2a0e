// Stands in for Lottie's AnimatableValue (renamed animatable.PathDataSource): the members PathDataBuilder overrides.
package animatable

import animation.PathIterator

interface PathDataSource {
    fun getCommands(): List<Any?>
    fun isSimple(): Boolean
    fun iterator(): PathIterator
}
