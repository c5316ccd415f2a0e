// Stands in for Lottie's PointKeyframeAnimation (renamed animation.PathIteratorLooping).
package animation

class PathIteratorLooping(keyframes: List<Any?>, val start: Int) : PathIterator(keyframes)
