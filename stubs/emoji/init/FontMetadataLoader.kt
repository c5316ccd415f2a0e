// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (renamed emoji.init.FontMetadataLoader).
package emoji.init

import android.content.Context
import android.graphics.Typeface

class FontMetadataLoader(val context: Context, val fetcher: Fetcher, private val fetch: () -> FontResult) {
    val lock: Any = Any()
    var callback: Callback? = null

    fun fetchFonts(): FontResult = fetch()

    /** Drops the callback, so nothing more is delivered. */
    fun release() {
        synchronized(lock) { callback = null }
    }

    interface Callback {
        fun onSuccess(result: Any?)
        fun onFailure(t: Throwable)
    }

    fun interface Fetcher {
        fun buildTypeface(context: Context, result: FontResult): Typeface?
    }

    /** Status 0 is OK; [path] is the font file's URI. */
    class FontResult(val statusCode: Int, val path: Any?)
}
