// Stands in for ui-text's GenericFontFamily (obfuscated U0.v_2): `g` its name.
package U0

class v_2(@JvmField val g: String)
