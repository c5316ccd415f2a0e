/*
 * Bundles several unrelated orderings into one Comparator, where `kind` selects how the two
 * arguments are cast and compared. The orderings cover ranked items, layout nodes by z-index and
 * then depth, views by their recorded bounds, pairs by span, keyed items, and byte arrays. Each
 * comparison reads only its two arguments and, for views, the shared bounds map and direction
 * sign.
 */
package sorting

import android.graphics.Rect
import android.view.View
import app.collections.LayoutNode
import platform.ViewGlobals
import runtime.Keyed
import textinput.RankedItem

/**
 * Any kind above 5 compares the arguments as byte arrays.
 */
class MultiComparator(val kind: Int) : Comparator<Any?> {
   override fun compare(a: Any?, b: Any?): Int {
      when (kind) {
         0 -> return compareValues((a as RankedItem).rank, (b as RankedItem).rank)
         1 -> {
            val an = a as LayoutNode
            val bn = b as LayoutNode
            val az = an.state.measurePass.zIndex
            val bz = bn.state.measurePass.zIndex
            // Equal z-indices fall back to tree depth, so for nodes on the same layer the
            // shallower one comes first.
            return if (az == bz) compareValues(an.depth(), bn.depth()) else az.compareTo(bz)
         }
         2 -> {
            val av = a as View
            val bv = b as View
            if (av === bv) return 0
            val rects = ViewGlobals.viewBounds
            // Both views must already have an entry in the bounds map, otherwise `!!` throws.
            val r1 = rects.get(av)!! as Rect
            val r2 = rects.get(bv)!! as Rect
            val ct = r1.top - r2.top
            // Views are ordered by top edge, and when the tops match, by bottom edge.
            return if (ct != 0) ct else r1.bottom - r2.bottom
         }
         3 -> {
            val av = a as View
            val bv = b as View
            if (av === bv) return 0
            val rects = ViewGlobals.viewBounds
            val r1 = rects.get(av)!! as Rect
            val r2 = rects.get(bv)!! as Rect
            val cl = r1.left - r2.left
            // The right-edge difference is used only when the left edges are equal.
            val cr = r1.right - r2.right
            // horizontal order follows the sign kept in ViewGlobals.direction
            return if (cl != 0) ViewGlobals.direction * cl else ViewGlobals.direction * cr
         }
         4 -> {
            val as_ = a as Pair<*, *>
            val bs = b as Pair<*, *>
            // A pair's span is its second value minus its first. For example, (2,7) spans 5 and
            // (1,3) spans 2, which gives a positive result of 3.
            val sizeA = (as_.second as Number).toInt() - (as_.first as Number).toInt()
            val sizeB = (bs.second as Number).toInt() - (bs.first as Number).toInt()
            return sizeA - sizeB
         }
         5 -> {
            val ak = a as Keyed
            val bk = b as Keyed
            return compareValues(ak.key, bk.key)
         }
         else -> {
            val ba = a as ByteArray
            val bb = b as ByteArray
            // A shorter array sorts first regardless of its contents.
            if (ba.size != bb.size) return ba.size - bb.size
            var i = 0
            while (i < ba.size) {
               // Bytes are compared as signed values, so -1 against 1 returns -2. Values above 127
               // read as negative and sort first.
               val diff = ba[i] - bb[i]
               if (diff != 0) return diff
               i++
            }
            return 0
         }
      }
   }
}
