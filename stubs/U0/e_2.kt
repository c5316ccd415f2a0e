// Stands in for ui-text's AsyncTypefaceCache.Key (obfuscated U0.e_2): a font as cache key.
package U0

data class e_2(val font: Any?)
