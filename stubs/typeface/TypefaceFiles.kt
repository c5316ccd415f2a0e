// Stands in for androidx.core's TypefaceCompatUtil.mmap (renamed typeface.TypefaceFiles.mapFile).
package typeface

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object TypefaceFiles {
    /**
     * Only a Uri path is mapped here; any other path gives null, and no cancellation signal is
     * passed.
     */
    @JvmStatic
    fun mapFile(context: Context, path: Any?): ByteBuffer? = (path as? Uri)?.let { TypefaceCompatUtil.mmap(context, null, it) }
}
