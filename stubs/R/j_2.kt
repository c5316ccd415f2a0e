// Stands in for material3's plain-tooltip size tokens (obfuscated R.j_2): a = min width, b = max width (dp).
package R

object j_2 {
    @JvmField val a: Float = 40f
    @JvmField val b: Float = 200f
}
