// Stands in for ui-text's Font (obfuscated U0.y_2): `b` its weight, `c` its style.
package U0

class y_2(@JvmField val b: t_2, @JvmField val c: Int)
