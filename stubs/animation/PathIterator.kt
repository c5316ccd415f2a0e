// Stands in for Lottie's BaseKeyframeAnimation (renamed animation.PathIterator): walks a list of keyframes.
package animation

abstract class PathIterator(val keyframes: List<Any?>)
