// Stands in for a material3 row-content closure (obfuscated R.k2_2): f = the row content.
package R

class k2_2(@JvmField val f: Function3<Any?, Any?, Any?, Any?>)
