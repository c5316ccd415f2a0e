// Stands in for ui-text's TypefaceRequestCache (obfuscated J.r_2): `e` its lock, `f` the results.
package J

class r_2(@JvmField val e: Any, @JvmField val f: Any)
