// Stands in for an obfuscated material-icons holder (f4.a_2): the icon getters called.
package f4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The not-bookmarked icon (the other branch of `Icons.Rounded.Bookmark`). */
    @JvmStatic
    fun r(): ImageVector = Icons.Rounded.BookmarkBorder

    /** synthesizeTypeface(synthesis, typeface, font, weight, style): no synthesis here, the typeface as loaded. */
    @JvmStatic
    fun L(synthesis: Any?, typeface: Any?, font: Any?, weight: Any?, style: Int): Any? = typeface

    /** roundToInt */
    @JvmStatic
    fun J(value: Float): Int = kotlin.math.round(value).toInt()
}
