/*
 * Runs one of twelve numbered jobs, or a fallback, chosen by kind, casting target to the type that
 * job needs, so a caller must pair each kind with a matching target or the cast throws
 * ClassCastException. The jobs cover hover-exit delivery, traced out-of-frame work, layout plus
 * semantics checks, emoji font loading, frame callbacks, batched keyboard commands, process
 * pause/stop, one-shot runnables, content capture diffs and activity recreation; any other kind
 * shows the soft keyboard for a View. Each run handles exactly one job and returns.
 */
package ui.dispatch

import activity.DeferredHandler
import activity.DeferredRunnable
import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import contentcapture.ContentCaptureTracker
import contentcapture.DisappearEvent
import contentcapture.EventType
import dispatch.LambdaDispatcher
import emoji.init.FontMetadataLoader
import frame.FrameDispatcher
import keyboard.SoftKeyboardController
import metadata.MetadataReader
import platform.ComposeHostView
import platform.ConnectionManager
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import recreate.RecreateTask
import textinput.InputAction
import textinput.TextInputSession
import typeface.TypefaceFiles
import vpn.flow.TypefaceWithMetadata

class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as DeferredAction).perform()
                return
            }

            1 -> {
                target as ComposeHostView
                // The pending flag is cleared before the checks, so it stays cleared even when a
                // check below throws.
                target.isHoverExitPending = false
                // Needs a stored hover event; a null lastHoverEvent throws NullPointerException at
                // the !! operator.
                val event = target.lastHoverEvent!!
                // The stored event must still be a hover exit; any other action fails with
                // IllegalStateException carrying the message below.
                check(event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                target.dispatchHoverExit(event)
                return
            }

            2 -> {
                target as LambdaDispatcher
                // try/finally keeps the trace section balanced even if the lambda throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    target.invoke()
                } finally {
                    Trace.endSection()
                }
                return
            }

            3 -> {
                target as ConnectionManager
                Trace.beginSection("measureAndLayout")
                try {
                    // Layout is done first, so semantics are checked against the freshly measured
                    // view.
                    target.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Reached only if both steps finish; if either throws, needsSemanticsCheck stays
                // true.
                target.needsSemanticsCheck = false
                return
            }

            4 -> {
                target as FontMetadataLoader
                // A null callback ends the job before any font is fetched.
                synchronized(target.lock) {
                    // Skip if already released (callback is null)
                    if (target.callback == null) return
                }

                try {
                    val result = target.fetchFonts()
                    val statusCode = result.statusCode
                    // Status 2 only takes and releases the lock; being non-zero it still throws at
                    // the check below.
                    if (statusCode == 2) {
                        synchronized(target.lock) {
                            // Only synchronizes on the lock.
                        }
                    }
                    // Any non-zero status, for example 1, becomes a RuntimeException that the
                    // catch block hands to onFailure.
                    if (statusCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
                    }

                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val res = try {
                        val metadataTypeface = target.fetcher.buildTypeface(target.context, result)
                        val buffer = TypefaceFiles.mapFile(target.context, result.path)
                        // Both the typeface and the mapped font buffer are required; either one
                        // missing ends in onFailure.
                        if (buffer == null || metadataTypeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            TypefaceWithMetadata(metadataTypeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is re-read under the lock; if it is null by now nobody is
                    // notified, but release() still runs.
                    synchronized(target.lock) {
                        target.callback?.onSuccess(res)
                    }
                    target.release()
                } catch (t: Throwable) {
                    synchronized(target.lock) {
                        target.callback?.onFailure(t)
                    }
                    target.release()
                }
                return
            }

            5 -> {
                (target as FrameDispatcher).onFrame()
                return
            }

            6 -> {
                target as TextInputSession
                // frameCallback is set to null before the batch is processed, including when the
                // batch is dropped below.
                val service = target.imeService
                target.frameCallback = null
                val commands = target.commands
                val view = target.view
                // If another view that is a text editor holds focus, the queued commands are
                // discarded without touching the keyboard or restarting input.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val items = commands.items
                val size = commands.size
                // value holds the restart request (true, false, or null for none); value2 holds
                // the final keyboard request, true to show and false to hide.
                var value: Boolean? = null
                var value2: Boolean? = null
                for (i in 0 until size) {
                    val input_action = items[i] as InputAction
                    // Ordinals 0 and 1 set both values; ordinals 2 and 3 change only value2 and
                    // are ignored once ordinal 1 has set value to false, until a later ordinal 0.
                    // E.g. [ordinal 1, ShowKeyboard] ends with value=false and value2=false, so
                    // the keyboard is hidden and input is then restarted.
                    when (input_action.ordinal) {
                        0 -> {
                            value = true
                            value2 = value
                        }

                        1 -> {
                            value = false
                            value2 = value
                        }

                        2, 3 -> {
                            if (value != false) {
                                value2 = input_action == InputAction.ShowKeyboard
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The batch is cleared before acting, so each queued command is applied once.
                commands.clear()
                // With value true the restart comes before the show or hide below; with value
                // false it comes after it.
                if (value == true) {
                    val inputMethodManager = (service.inputMethodManager as Lazy<*>).value as InputMethodManager
                    inputMethodManager.restartInput(service.view as View)
                }
                if (value2 != null) {
                    if (value2) {
                        ((service.keyboardController as SoftKeyboardController).delegate as SoftKeyboardController).show()
                    } else {
                        ((service.keyboardController as SoftKeyboardController).delegate as SoftKeyboardController).hide()
                    }
                }
                if (value == false) {
                    val inputMethodManager2 = (service.inputMethodManager as Lazy<*>).value as InputMethodManager
                    inputMethodManager2.restartInput(service.view as View)
                }
                return
            }

            7 -> {
                target as ProcessLifecycleOwner
                val registry = target.registry
                // A resumed count of 0 sends ON_PAUSE and records it in pauseSent.
                if (target.resumedCounter == 0) {
                    target.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs both no started activities and a pause already sent, so within
                // this code stop is never dispatched before pause.
                if (target.startedCounter == 0 && target.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    target.stopSent = true
                }
                return
            }

            8 -> {
                target as DeferredRunnable
                val pending = target.pending
                // pending is cleared after it runs, so a set runnable runs at most once; if run()
                // throws it stays set.
                if (pending != null) {
                    pending.run()
                    target.pending = null
                }
                return
            }

            9 -> {
                DeferredHandler.drain(target as DeferredHandler)
                return
            }

            10 -> {
                target as ContentCaptureTracker
                var hasPendingChanges: Boolean = target.hasPendingChanges()
                val view = target.view
                // Without pending changes the job does nothing.
                if (hasPendingChanges) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout is forced before the previous and current id sets are compared.
                        view.measureAndLayout(true)
                        val previousIds = target.previousIds
                        val keys = previousIds.elements
                        val array = previousIds.metadata
                        // i is the index of the last metadata group visited, the array size minus
                        // 2; with a size of 3 groups 0 and 1 are walked, and with a size of 1
                        // nothing is.
                        val i = array.size - 2
                        if (i >= 0) {
                            var cb = 0
                            // Walks the metadata groups and visits every occupied slot.
                            while (true) {
                                var slot = array[cb]
                                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before i and 7 for group i: with
                                    // cb equal to i, (0).inv() is -1 and ushr 31 gives 1, so 8 - 1
                                    // = 7.
                                    val count = 8 - (cb - i).inv().ushr(31)
                                    var index = 0
                                    while (index < count) {
                                        val access8BitMark = (slot and 255L)
                                        // Only low bytes below 128 are treated as holding a key,
                                        // read from elements at cb * 8 + index.
                                        if (access8BitMark < 128) {
                                            val previousVirtualId = keys[(cb shl 3) + index]
                                            // An id present before but absent now yields one
                                            // VIEW_DISAPPEAR event stamped with target.timestamp,
                                            // and the channel gets one non-suspending signal per
                                            // such id.
                                            if (!target.currentIds().contains(previousVirtualId)) {
                                                val ms = target.timestamp
                                                target.pendingEvents.add(
                                                    DisappearEvent(
                                                        previousVirtualId,
                                                        ms,
                                                        EventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                target.channel.trySend(Unit)
                                            }
                                        }
                                        // Shifting by 8 moves the next slot's byte into the low
                                        // position for the next check.
                                        slot = slot shr 8
                                        index++
                                    }
                                    // Only group i has a count below 8, so the walk ends there
                                    // after its slots are visited.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                // Also ends the walk at group i when that group was skipped by the
                                // mask test above.
                                if (cb == i) {
                                    break
                                }
                                cb++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events come from comparing the current root semantics node
                            // with the previous root.
                            target.dispatchAppear(
                                view.semanticsOwner.rootSemanticsNode,
                                target.previousSemanticsRoot
                            )
                        } finally {
                            Trace.endSection()
                        }
                        target.dispatchDisappear(target.currentIds())
                        // reset() and clearing needsRefresh happen only when every step above
                        // finished without throwing.
                        target.reset()
                        target.needsRefresh = false
                    } finally {
                        Trace.endSection()
                    }
                }
                return
            }

            11 -> {
                target as Activity
                // A finishing activity is left as it is.
                if (!target.isFinishing) {
                    val mainHandler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and above always use the public recreate().
                    if (sdk >= 28) {
                        target.recreate()
                    } else {
                        // Before API 28 the hidden ActivityThread path is tried first.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (RecreateHelper.performStop3ParamsMethod != null || RecreateHelper.performStop2ParamsMethod != null)
                        ) {
                            try {
                                // The token and main-thread record are read by reflection; if
                                // either is null the code drops to the plain recreate() below.
                                val token = RecreateHelper.tokenField.get(target)
                                if (token != null) {
                                    val record = RecreateHelper.mainThreadField.get(target)
                                    if (record != null) {
                                        val application = target.application
                                        val callbacks = RecreateCallbacks(target)
                                        // Callbacks are registered and a kind 0 RecreateTask is
                                        // posted before the relaunch; the kind 1 task is posted in
                                        // finally, so it is queued even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        mainHandler.post(RecreateTask(0, callbacks, token))
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                // On API 26 and 27 the condition above required
                                                // relaunchMethod to be non-null before reaching this
                                                // call.
                                                relaunchMethod!!.invoke(record, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                target.recreate()
                                            }
                                        } finally {
                                            mainHandler.post(RecreateTask(1, application, callbacks, false))
                                        }
                                        // Returning here keeps the fallback recreate() below from
                                        // running a second time.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                                // Falls back to a plain recreate() below.
                            }
                        }
                        // Reached when the reflective path is not allowed, finds a null field or
                        // throws.
                        target.recreate()
                    }
                }
                return
            }

            else -> {
                // Every kind outside 0 to 11 arrives here and needs a View target.
                target as View
                val inputMethodManager = target.context.getSystemService("input_method") as InputMethodManager
                // A flags value of 0 requests the keyboard with no extra options.
                inputMethodManager.showSoftInput(target, 0)
                return
            }
        }
    }
}
