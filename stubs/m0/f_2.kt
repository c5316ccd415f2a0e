// Stands in for Compose UI's geometry Size (obfuscated m0.f_2): `a` the packed width and height.
package m0

class f_2(@JvmField val a: Long)
