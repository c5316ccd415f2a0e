// Stands in for material3's NavigationBar tokens (obfuscated R.x1): a = container height, b = item spacing (dp).
package R

object x1 {
    @JvmField val a: Float = 80f
    @JvmField val b: Float = 8f
}
