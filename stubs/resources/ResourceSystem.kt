// Stands in for okio's ResourceFileSystem (renamed resources.ResourceSystem): the class loader and file system it reads roots from.
package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ResourceSystem(val classLoader: ClassLoader, val fileSystem: FileSystem) {
    companion object {
        @JvmStatic
        val rootPath: Path = "/".toPath()
    }
}
