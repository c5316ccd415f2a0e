// Stands in for material3's OutlinedTextField label cutout padding (obfuscated R.H1_2.a, dp).
package R

object H1_2 {
    @JvmField val a: Float = 4f
}
