// Stands in for compose ui's Offset (geometry.Offset) in library-internal collector kinds: x and y packed as float bits.
package geometry

class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun minus(a: Offset, b: Offset): Offset {
            fun x(o: Offset) = Float.fromBits((o.packedValue ushr 32).toInt())
            fun y(o: Offset) = Float.fromBits(o.packedValue.toInt())
            return Offset((x(a) - x(b)).toRawBits().toLong() shl 32 or ((y(a) - y(b)).toRawBits().toLong() and 0xffffffffL))
        }
    }
}
