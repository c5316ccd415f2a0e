// Stands in for Lottie's Keyframe (renamed keyframe.PathCommandClosing): a keyframe whose start and end values are equal is static.
package keyframe

class PathCommandClosing(val startValue: Any?, val endValue: Any?) {
    fun isStatic(): Boolean = startValue == endValue
}
