// Stands in for ui-text's PlatformTypefaces (obfuscated s3.c_2): `d` the API level it was made for; `k` (API 28) and `l` (older) create a typeface.
package s3

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

class c_2(@JvmField val d: Int) {
    companion object {
        @JvmStatic
        fun k(familyName: String?, weight: FontWeight, style: Int): Typeface =
            Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL), weight.weight, style == 1)

        @JvmStatic
        fun l(familyName: String?, weight: FontWeight, style: Int): Typeface =
            Typeface.create(familyName, S4.d_2.w(style, weight))
    }
}
