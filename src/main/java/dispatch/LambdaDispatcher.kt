/*
 * Packs many small zero-argument actions into one function object: `kind` picks the branch that
 * `invoke` runs, and `arg` is the single captured value that this branch casts and works on. Most
 * branches cause a side effect and return Unit, for example marking layout or modifier nodes
 * dirty, scheduling remeasure, cancelling a scope or dispatching position callbacks. Others build
 * or fetch a value and return it, such as an input method manager, an input connection, a
 * certificate list or classpath roots. Both properties are read-only, so each instance stays bound
 * to one action and can be invoked repeatedly.
 */
package dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.Scales
import animation.TimedState
import connection.Connection
import drawing.DrawNode
import editing.ImeHost
import editing.InputTarget
import effects.ActionNode
import effects.Effect
import effects.EffectConfig
import effects.EffectNode
import effects.KeyNode
import effects.Locals
import fields.TextFieldNode
import focus.FocusTarget
import inputview.ViewInputTarget
import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import modifierlocal.LocalKey
import modifierlocal.ModifierLocalTracker
import nodes.CompatNode
import nodes.Coordinator
import app.collections.LayoutNode
import nodes.MeasureScope
import paths.PathFactory
import platform.PendingHolder
import platform.ScopeOwner
import popup.PopupView
import positioning.PositionDispatcher
import resources.ArchiveFilter
import resources.ResourceSystem
import resources.ZipArchives
import sources.SourceView
import targets.Updatable
import textfield.ScrollPosition
import textfield.StateHolder
import textinput.LegacyImeHost
import tracking.Tracker
import updates.NodeUpdates
import vectors.VectorList
import androidx.compose.foundation.gestures.Orientation

/**
 * Each branch casts `arg` to the one type it expects, so a mismatched pair throws
 * ClassCastException. Any kind above 28 reaches the final effect branch.
 */
class LambdaDispatcher(val kind: Int, val arg: Any?) : () -> Any? {

    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val entry = arg as Invalidation
                // The state must hold a Boolean. The callback runs only while that value is false,
                // and a null callback means nothing happens.
                if (!(entry.state.getValue() as Boolean)) {
                    val callback = entry.callback
                    if (callback != null) {
                        callback.invoke()
                    }
                }
                return unit
            }
            1 -> {
                val subState = (arg as SubcomposeState).state()
                val node = subState.node
                val childCount = (node.childList() as VectorList).vector.size
                // Work is done only when the recorded count no longer matches the node's actual
                // child count. If they are equal, the branch returns without touching any entry or
                // scheduling.
                if (subState.count != childCount) {
                    val map = subState.map
                    val elements = map.values
                    val metadata = map.metadata
                    val rangeEnd = metadata.size - 2
                    // walk every occupied slot of the table and mark its entry dirty
                    if (rangeEnd >= 0) {
                        var i = 0
                        while (true) {
                            val slot = metadata[i]
                            // If this whole-word test fails, the word's bytes are not examined and
                            // the walk moves on to the next word.
                            if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                // Every word before the last scans all 8 entries, and the last
                                // scans 7. For i below rangeEnd, `(i - rangeEnd).inv()` is
                                // non-negative, so the shift gives 0 and the result is 8. At i ==
                                // rangeEnd the inverse is -1, the shift gives 1 and the result is
                                // 7.
                                val slotCount = 8 - ((i - rangeEnd).inv() ushr 31)
                                var j = 0
                                var bits = slot
                                while (j < slotCount) {
                                    // Entries are read low byte first, and the entry index is word
                                    // index times 8 plus byte position. A byte below 128 marks
                                    // that entry dirty.
                                    if ((bits and 0xFF) < 128L) {
                                        (elements.get((i shl 3) + j) as Invalidation).dirty = true
                                    }
                                    bits = bits shr 8
                                    j++
                                }
                                // A short count only happens on the last word, so the walk ends
                                // there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == rangeEnd) {
                                break
                            }
                            i++
                        }
                    }
                    // A node with a pending value gets a lookahead remeasure, and any other node
                    // gets a plain one. Each is scheduled only if not already pending, which
                    // avoids queuing the same request twice.
                    if (node.pending != null) {
                        if (!node.state.lookaheadMeasurePending) {
                            LayoutNode.scheduleLookaheadRemeasure(node, false, 7)
                        }
                    } else if (!node.isMeasurePending()) {
                        LayoutNode.scheduleRemeasure(node, false, 7)
                    }
                }
                return unit
            }
            2 -> return arg
            3 -> {
                val tracker = arg as ModifierLocalTracker
                val lastSnapshot = tracker.removedKeys
                val firstSnapshot = tracker.removedNodes
                val measureResults = tracker.insertedKeys
                // The flag is cleared before the lists are drained.
                tracker.invalidationScheduled = false
                // Nodes are gathered in a set first, so a node reached through several keys is
                // refreshed only once.
                val affectedNodes = HashSet<CompatNode>()
                val inserted = tracker.insertedNodes
                val insertedItems = inserted.content
                val insertedCount = inserted.size
                for (i in 0 until insertedCount) {
                    val layoutNode = insertedItems[i] as LayoutNode
                    // Inserted nodes and inserted keys are parallel lists paired by index, so the
                    // key list must be at least as long as the node list. Only the chain head of
                    // an attached layout node is searched.
                    val key = measureResults.content[i] as LocalKey
                    val head = layoutNode.chain.head
                    if (head.isAttached) {
                        ModifierLocalTracker.collectAffected(head, key, affectedNodes)
                    }
                }
                // Both inserted lists are cleared together, which keeps their indices aligned for
                // the next round.
                inserted.clear()
                measureResults.clear()
                val removedItems = firstSnapshot.content
                val removedCount = firstSnapshot.size
                for (i in 0 until removedCount) {
                    val item = removedItems[i] as CompatNode
                    // Removed nodes pair with removed keys by index in the same way, and detached
                    // nodes are skipped.
                    val key = lastSnapshot.content[i] as LocalKey
                    if (item.isAttached) {
                        ModifierLocalTracker.collectAffected(item, key, affectedNodes)
                    }
                }
                firstSnapshot.clear()
                lastSnapshot.clear()
                for (item in affectedNodes) {
                    item.refresh()
                }
                return unit
            }
            4 -> {
                val state = (arg as LayoutNode).state
                // The children of the measure pass are flagged dirty. The lookahead pass is
                // flagged too when it exists.
                state.measurePass.childrenDirty = true
                val lookahead = state.lookaheadPass
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                return unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val block = arg as (Any?) -> Any?
                val scope = Coordinator.sharedLayerScope
                // The block writes into the shared layer scope. The outline is then rebuilt from
                // the shape, size, layout direction and density the block left there, so it
                // reflects those changes.
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return unit
            }
            6 -> {
                (arg as ScopeOwner).scope.cancel(null)
                return unit
            }
            7 -> {
                (arg as PendingHolder).pending = null
                return unit
            }
            8 -> {
                NodeUpdates.update(arg as Updatable)
                return unit
            }
            9 -> return (arg as StateHolder).read()
            // The new scroll position starts at offset 0 along the given orientation.
            10 -> return ScrollPosition(arg as Orientation, 0.0f)
            11 -> {
                val host = arg as ImeHost
                // The system service is looked up through the context of the host's view, and that
                // view must be an Android View.
                return (host.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            12 -> {
                val view = (arg as InputTarget).view
                // The connection is created with fullEditor set to false.
                return BaseInputConnection(view, false)
            }
            13 -> {
                val fieldNode = arg as TextFieldNode
                // The cached layout is dropped before semantics, layout and draw are invalidated,
                // so the next pass cannot reuse it. The branch returns true.
                fieldNode.cachedLayout = null
                MeasureScope.invalidateSemantics(fieldNode)
                MeasureScope.invalidateLayout(fieldNode)
                MeasureScope.invalidateDraw(fieldNode)
                return true
            }
            14 -> return arg
            15 -> {
                val dispatcher = arg as PositionDispatcher
                // The pending request is cleared before dispatch, so a request recorded during
                // dispatch is not erased by this call. The trace section is closed even when
                // dispatch throws.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return unit
            }
            // A null handshake throws on `!!`, and each peer certificate must be an
            // X509Certificate.
            16 -> return (arg as Connection).handshake!!.peerCertificates().map { it as X509Certificate }
            17 -> {
                MeasureScope.invalidateDraw(arg as DrawNode)
                return unit
            }
            18 -> return SourceView(arg as okio.Source)
            19 -> {
                val host = arg as LegacyImeHost
                return (host.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            20 -> {
                val view = (arg as ViewInputTarget).view
                return BaseInputConnection(view, false)
            }
            21 -> {
                val system = arg as ResourceSystem
                val loader = system.classLoader
                val root = system.fileSystem
                val resources = loader.getResources("")
                // Classpath roots that are not file URLs are dropped. Each remaining directory is
                // converted to a path and paired with the resource system's file system.
                val folders = Collections.list(resources).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        val path = PathFactory.toPath(File(url.toURI()).toString(), false)
                        Pair(root, path)
                    }
                }
                val resources2 = loader.getResources("META-INF/MANIFEST.MF")
                val jars = Collections.list(resources2).mapNotNull { url ->
                    val urlString = url.toString()
                    // Only manifests inside jar:file: archives are kept. For
                    // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF", the last "!" marks the end, and
                    // the substring starting at index 4 yields "file:/x/a.jar".
                    val suffixStart = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                    if (suffixStart == -1) {
                        null
                    } else {
                        // drop the "jar:" prefix and the "!/..." entry part to get the archive file
                        val archivePath = File(URI.create(urlString.substring(4, suffixStart))).toString()
                        // The archive is opened as a zip view over the root file system, and its
                        // resources are addressed from the resource system's root path.
                        val archive = ZipArchives.open(PathFactory.toPath(archivePath, false), root, ArchiveFilter.instance)
                        Pair(archive, ResourceSystem.rootPath)
                    }
                }
                // Directory roots come first, followed by archive roots, in class loader order.
                return folders + jars
            }
            22 -> {
                val popupView = arg as PopupView
                val parent = PopupView.parentCoordinates(popupView)
                // The popup counts as ready only when it has parent coordinates that are attached
                // and a content size is known. Every other case returns false.
                if (parent != null) {
                    if (!parent.isAttached()) {
                        return false
                    }
                    val contentSize = popupView.popupContentSize
                    return contentSize != null
                } else {
                    return false
                }
            }
            23 -> {
                (arg as FocusTarget).invalidate()
                return unit
            }
            24 -> {
                val tracker = arg as Tracker
                val expected = tracker.expected
                val counter = tracker.counter
                // The counter moves from expected to expected plus one, and any other value is
                // left unchanged. With expected 3, a counter at 3 becomes 4, while a counter at 4
                // stays at 4.
                if (expected == counter.get()) {
                    counter.set(counter.get() + 1)
                }
                return unit
            }
            25 -> return Scales.durationScale((arg as CoroutineScope).coroutineContext)
            26 -> {
                val timed = arg as TimedState
                val clock = timed.clock
                // Without a clock, the start time is reset to 0.
                timed.startTime = if (clock != null) (clock.time.getValue() as Number).toLong() else 0L
                return unit
            }
            27 -> {
                (arg as ActionNode).action.invoke()
                // After running the action, the branch returns true.
                return true
            }
            28 -> return FocusTarget.find((arg as KeyNode).target)
            else -> {
                val effectNode = arg as EffectNode
                // The config may be null, and in that case the effect is also cleared to null, so
                // no stale effect stays on the node.
                val config = MeasureScope.currentValueOf(effectNode, Locals.config) as EffectConfig?
                effectNode.config = config
                val effect = if (config != null) Effect(config.context, config.density, config.color, config.padding) else null
                effectNode.effect = effect
                return unit
            }
        }
    }
}
