// Stands in for compose foundation's LazyListScope default content type (obfuscated C.p_2): f = { null }.
package C

object p_2 {
    @JvmField val f: Function1<Any?, Any?> = { null }
}
