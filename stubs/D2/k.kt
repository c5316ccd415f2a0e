// Stands in for a merged serializer-descriptor lambda (obfuscated D2.k), selected by its variant.
package D2

class k(@JvmField val variant: Int)
