// Stands in for emoji2's MetadataListReader (renamed metadata.MetadataReader): the metadata stays in the font buffer, read from it on use.
package metadata

import java.nio.ByteBuffer

object MetadataReader {
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate()
}
