/*
 * Orders values through one Comparator whose kind number picks the rule: 0 compares app names
 * ignoring case, 1 uses the values' own compareTo, 2 compares keys, and 3 checks both types and
 * then calls every pair equal.
 */
package app.devices

import app.ordering.OrderedEntry
import app.outline.Outlines
import app.sorting.KeyedEntry
import com.zalbemex.model.tunnel.AppInfo
import java.util.Comparator

class AppNameComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
        when (kind) {
            // Lowercasing both names puts "apple" before "Zoom", which a plain comparison would
            // reverse because uppercase letters sort first.
            0 -> compareValues((o1 as AppInfo).name.lowercase(), (o2 as AppInfo).name.lowercase())
            1 -> (o1 as Comparable<Any>).compareTo(o2)
            2 -> compareValues((o1 as KeyedEntry).key, (o2 as KeyedEntry).key)
            3 -> {
                // Both entries share the same fixed order value, so they always compare equal.
                o2 as OrderedEntry
                o1 as OrderedEntry
                compareValues(2, 2)
            }
            else -> throw Outlines.unexpected(o2)
        }
}
