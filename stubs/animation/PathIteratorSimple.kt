// Stands in for Lottie's PathKeyframeAnimation (renamed animation.PathIteratorSimple).
package animation

class PathIteratorSimple(keyframes: List<Any?>) : PathIterator(keyframes)
