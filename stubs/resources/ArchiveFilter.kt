// Stands in for okio's ResourceFileSystem class-file filter (renamed resources.ArchiveFilter).
package resources

object ArchiveFilter {
    @JvmStatic
    val instance: (Any?) -> Boolean = { true }
}
