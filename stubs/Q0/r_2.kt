// Stands in for Compose text's AnnotatedString.Range (obfuscated Q0.r_2): b = start, c = end.
package Q0

class r_2(@JvmField val b: Int, @JvmField val c: Int)
