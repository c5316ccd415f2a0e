// Stands in for okio's String.toPath (renamed paths.PathFactory.toPath).
package paths

import okio.Path
import okio.Path.Companion.toPath

object PathFactory {
    @JvmStatic
    fun toPath(path: String, normalize: Boolean): Path = path.toPath(normalize)
}
