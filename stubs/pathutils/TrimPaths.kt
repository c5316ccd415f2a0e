// Stands in for Lottie's Utils.applyTrimPathIfNeeded (renamed pathutils.TrimPaths.applyTrim).
package pathutils

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object TrimPaths {
    @JvmStatic
    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
