// Stands in for ui-text's FontListFontFamily (obfuscated U0.l_2): `g` its fonts.
package U0

class l_2(@JvmField val g: List<*>)
