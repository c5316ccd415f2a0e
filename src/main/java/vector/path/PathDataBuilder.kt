/*
 * Collects path entries in one mutable list that serves several roles. The extension functions
 * append Compose PathNode commands, addParam and removeParam treat the list as alternating key and
 * value strings, applyTransforms reads its entries as trim segments, and toPathData copies it as
 * strings. As a PathDataSource, it chooses its iterator type by whether the first entry is static.
 * Callers must keep the list's contents matching the methods they call, since every access casts.
 */
package vector.path

import android.graphics.Path
import animatable.PathDataSource
import animation.PathIterator
import animation.PathIteratorLooping
import animation.PathIteratorSimple
import http.PathDataString
import keyframe.PathCommandClosing
import androidx.compose.ui.graphics.vector.PathNode
import pathutils.TrimPaths

/**
 * The list is exposed directly, so the extension functions and callers mutate the same instance
 * that is passed to the iterators.
 */
class PathDataBuilder(@JvmField val commands: ArrayList<Any?>) : PathDataSource {

	/**
	 * A capacity hint of 1 presizes the list to 20 entries and 3 to 32; any other value uses the
	 * default ArrayList capacity.
	 */
	constructor(
		capacity: Int
	) : this(
		commands = when (capacity) {
			1 -> ArrayList<Any?>(20)
			3 -> ArrayList<Any?>(32)
			else -> ArrayList<Any?>()
		}
	)

	override fun getCommands() = commands

	override fun isSimple() = commands.size == 1 && (commands[0] as PathCommandClosing).isStatic()

	/**
	 * Requires at least one entry. A static first entry selects the looping iterator with argument
	 * 1; otherwise the simple iterator is used.
	 */
	override fun iterator(): PathIterator {
		with (commands) {
			return when {
				(this[0] as PathCommandClosing).isStatic() -> PathIteratorLooping(commands, 1)
				else -> PathIteratorSimple(commands)
			}
		}
	}

	/**
	 * Appends a key/value pair; only the value is trimmed.
	 */
	fun addParam(key: String, value: String) {
		with (commands) {
			add(key)
			add(value.trim())
		}
	}

	fun applyTransforms(path: Path) {
		with (commands) {
			// Applied from the last segment back to the first
			for (i in size - 1 downTo 0) {
				val segment = this[i] as TrimPathSegment?
				if (segment != null && !segment.hidden) {
					TrimPaths.applyTrim(
						path,
						segment.start.floatValue() / 100.0f,
						segment.end.floatValue() / 100.0f,
						segment.offset.floatValue() / 360.0f
					)
				}
			}
		}
	}

	fun toPathData(): PathDataString {
		@Suppress("UNCHECKED_CAST")
		val arr = (commands as List<String>).toTypedArray()
		return PathDataString(arr)
	}
}

fun PathDataBuilder.close() {
	commands.add(PathNode.Close)
}

fun PathDataBuilder.cubicTo(aX: Float, aY: Float, bX: Float, bY: Float, eX: Float, eY: Float) {
	commands.add(PathNode.CurveTo(aX, aY, bX, bY, eX, eY))
}

fun PathDataBuilder.relCubicTo(aX: Float, aY: Float, bX: Float, bY: Float, eX: Float, eY: Float) {
	commands.add(PathNode.RelativeCurveTo(aX, aY, bX, bY, eX, eY))
}

fun PathDataBuilder.horizontalTo(e: Float) {
	commands.add(PathNode.HorizontalTo(e))
}

fun PathDataBuilder.verticalTo(e: Float) {
	commands.add(PathNode.VerticalTo(e))
}

fun PathDataBuilder.lineTo(eX: Float, eY: Float) {
	commands.add(PathNode.LineTo(eX, eY))
}

fun PathDataBuilder.relMoveTo(eX: Float, eY: Float) {
	commands.add(PathNode.RelativeMoveTo(eX, eY))
}

fun PathDataBuilder.moveTo(eX: Float, eY: Float) {
	commands.add(PathNode.MoveTo(eX, eY))
}

fun PathDataBuilder.quadTo(aX: Float, aY: Float, eX: Float, eY: Float) {
	commands.add(PathNode.QuadTo(aX, aY, eX, eY))
}

fun PathDataBuilder.relQuadTo(aX: Float, aY: Float, eX: Float, eY: Float) {
	commands.add(PathNode.RelativeQuadTo(aX, aY, eX, eY))
}

// Entries are stored as key/value pairs; removes every pair whose key matches
fun PathDataBuilder.removeParam(key: String) {
	with (commands) {
		var i = 0
		while (i < commands.size) {
			// Keys match case-insensitively, and only even indices are checked as keys.
			if (key.equals(other = commands[i] as String, ignoreCase = true)) {
				removeAt(i)
				removeAt(i)
				// Stepping back 2 cancels the increment below, so the same index is rechecked
				// after the removal shifts the list. For example, [a, 1, A, 2, b, 3] with key a
				// ends as [b, 3].
				i -= 2
			}
			i += 2
		}
	}
}

fun PathDataBuilder.relHorizontalTo(e: Float) {
	commands.add(PathNode.RelativeHorizontalTo(e))
}

fun PathDataBuilder.relVerticalTo(e: Float) {
	commands.add(PathNode.RelativeVerticalTo(e))
}
