// Stands in for Lottie's TrimPathContent (renamed vector.path.TrimPathSegment): start and end in percent, offset in degrees.
package vector.path

class TrimPathSegment(val hidden: Boolean, val start: Value, val end: Value, val offset: Value) {
    class Value(private val value: Float) {
        fun floatValue(): Float = value
    }
}
