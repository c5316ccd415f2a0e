// Stands in for okio's openZip (renamed resources.ZipArchives.open): the archive as a read-only file system.
package resources

import okio.FileSystem
import okio.Path
import okio.openZip

object ZipArchives {
    @JvmStatic
    fun open(zipPath: Path, fileSystem: FileSystem, filter: (Any?) -> Boolean): FileSystem = fileSystem.openZip(zipPath)
}
