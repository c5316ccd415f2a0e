// Stands in for ui-text's AsyncTypefaceResult (obfuscated U0.d_2): `a` the typeface, null when the load failed.
package U0

class d_2(@JvmField val a: Any?)
