// Stands in for ui-text's TypefaceRequest (obfuscated U0.B_2): family, weight, style, synthesis.
package U0

class B_2(@JvmField val a: Any?, @JvmField val b: t_2, @JvmField val c: Int, @JvmField val d: Any?)
