// Stands in for a back-handler owner (obfuscated d.b_2): `a` a navigation-event dispatcher, or `b` an owner whose `b` is one (no job reaches it).
package d

class b_2(@JvmField val a: Any?, @JvmField val b: Owner?) {
    class Owner(@JvmField val b: Any?)
}
