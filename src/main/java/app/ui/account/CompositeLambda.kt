/*
 * Acts as a one-argument function whose body is picked by caseId. Each body casts the three
 * captured values and the argument to the types it needs, so a mismatched caseId fails with
 * ClassCastException. The bodies cover: registering lazy-list items; cleaning up a channel when it
 * completes; adding a lifecycle observer; starting work with a float value; clipping the drawing
 * around a label; setting an accessibility action; placing content along one axis; registering a
 * saveable registry; forwarding to Koin and HTTP-cache helpers; and declaring navigation routes.
 * Any caseId outside 0–12 runs the final list body.
 */
package app.ui.account

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import F0.d
import F0.x
import p4.A
import r8.io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import lazyitems.IndexedItemLambda
import listitems.ItemContent
import listitems.ItemContentType
import navigation.HomeDestination
import navigation.LocationDestination
import navigation.NavContent
import navigation.ProfileContent
import navigation.ProfileDestination
import navigation.ScreenContent
import r8.org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavHostController
import androidx.compose.ui.Alignment
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Ref

/**
 * Single-argument lambda holding three captured values; [caseId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class CompositeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Most cases return Unit. Cases 3, 8 and 9 return the object built by O1.c_2 from the pieces
     * they just registered, and cases 10 and 11 return whatever the delegated helper returns.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                // Case 0 adds a header item only when a header exists, then adds a spec item and
                // one indexed item per error only when the error list is non-empty. With a header
                // and 3 errors, scope receives the header, then the spec, then a count of 3.
                val header = first as DeviceUi?
                val errors = second as ArrayList<Any?>
                val state = third as MutableState<Any?>
                val scope = p1 as C.h_2

                if (header != null) {
                    val content = HeaderLambda(header, errors, state, 0)
                    C.h_2.a(scope, c0.c_2(true, -1946677291, content))
                }

                if (errors.isNotEmpty()) {
                    C.h_2.a(scope, CachedSpecsC.spec1)
                    val size = errors.size
                    val contentType = ItemContentType(errors, 0)
                    val item = ItemLambda(0, errors, state)
                    val itemContent = c0.c_2(true, -632812321, item)
                    scope.a.a(size, C.f_2(null, contentType, itemContent, 0))
                }
                return unit
            }

            1 -> {
                val items = first as List<Any?>
                val selected = second as Set<Any?>
                val block = third as Function2<Any?, Any?, Any?>
                val scope = p1 as C.h_2

                // Items are keyed by the mapping lambda's package-name selector.
                val keySelector = MappingLambda(2)
                // The count passed is items.size, so an empty list registers zero items. The keys
                // come from MappingLambda(2), which reads packageName, so every element must be an
                // AppInfo.
                val size = items.size
                val key = IndexedItemLambda(1, keySelector, items)
                val contentType = ItemContentType(items, 0)
                val item = ItemContent(items, selected, block, 0)
                val itemContent = c0.c_2(true, -632812321, item)
                scope.a.a(size, C.f_2(key, contentType, itemContent, 0))
                return unit
            }

            2 -> {
                // Case 2 runs the completion callback first and then closes the channel with the
                // same cause. A null cause closes the channel normally rather than with an error.
                val onComplete = first as (Throwable?) -> Unit
                val actor = second as C1.p_2
                val onUndelivered = third as (Any?, Throwable?) -> Unit
                val throwable = p1 as Throwable?

                onComplete.invoke(throwable)

                val channel = actor.f as Channel<Any?>
                channel.close(throwable)

                // Hands every element still queued in the closed channel to the undelivered handler.
                while (true) {
                    // The loop ends at the first tryReceive result that r4.o_2.a maps to null.
                    val element = r4.o_2.a(channel.tryReceive()) ?: return unit
                    onUndelivered.invoke(element, throwable)
                }
            }

            3 -> {
                val owner = first as LifecycleOwner
                val handler = second as (LifecycleOwner, Lifecycle.Event) -> Unit
                val callback = third as Function1<Any?, Any?>

                // The same Ref is shared by the observer and the returned object, so both read and
                // write one slot.
                val ref = Ref.ObjectRef<Any?>()
                val observer = O1.b_2(handler, ref, callback, 0)
                // The observer is added before the result is returned. Lifecycle replays events up
                // to the owner's current state, so the handler can run during this call.
                owner.lifecycle.addObserver(observer)
                return O1.c_2(owner, observer, ref, 0)
            }

            4 -> {
                val scope = first as CoroutineScope
                val state = second as R.i2_2
                val onFinished = third as Function0<Any?>
                // The argument must be a Float. It goes into R.X0_2 together with state, and
                // onFinished is attached to the result through A wrapped in R.N0_2.
                val value = p1 as Float

                p4.B_2.x(scope, null, R.X0_2(state, value, null), 3).A(R.N0_2(state, onFinished, 1))
                return unit
            }

            5 -> {
                val sizeState = first as S.b0_2
                val padding = second as PaddingValues
                val alignment = third as Alignment.Horizontal
                val drawScope = p1 as ContentDrawScope

                // The packed size holds the width's float bits in the upper 32 bits and the
                // height's in the lower 32. A width of zero or less skips clipping and draws the
                // content directly.
                val packedSize = (sizeState.get() as m0.f_2).a
                val width = Float.fromBits((packedSize shr 32).toInt())
                if (width > 0.0f) {
                    val cutoutPadding = drawScope.x(R.H1_2.a)
                    val drawContext = drawScope.d
                    val startPadding = drawScope.x(padding.calculateStartPadding(drawScope.layoutDirection).value)
                    val endPadding = drawScope.x(padding.calculateEndPadding(drawScope.layoutDirection).value)
                    // For a 100-wide label in a 300-wide container with 16 start and 16 end
                    // padding, start alignment gives align(100, 268) = 0, so labelStart is 16 and
                    // center is 66.
                    val labelStart = alignment.align(
                        f4.a_2.J(width),
                        f4.a_2.J(Float.fromBits((drawContext.c() shr 32).toInt()) - startPadding - endPadding),
                        drawScope.layoutDirection
                    ) + startPadding
                    val halfWidth = width / 2f
                    val center = labelStart + halfWidth
                    val left = center - halfWidth - cutoutPadding
                    // The left edge is clamped at 0, and the right edge at the container width. In
                    // the example, with cutout c, the edges are max(0, 16 - c) and min(300, 116 +
                    // c).
                    val clipLeft = if (left < 0.0f) 0.0f else left
                    val right = center + halfWidth + cutoutPadding
                    val containerWidth = Float.fromBits((drawContext.c() shr 32).toInt())
                    val clipRight = if (right > containerWidth) containerWidth else right
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The clip rectangle is centred vertically on the top edge (y = 0) and spans
                    // half the label height above and below it.
                    val clipTop = -height / 2f
                    val clipBottom = height / 2f

                    // Clips a rectangle around the label (clip op 0) while the content is drawn.
                    val context = drawContext.e
                    // The previous value is saved before drawing and restored in finally, so it
                    // comes back even if drawContent throws.
                    val previousSize = context.B()
                    context.u().l()
                    try {
                        ((context.e as a2.e_2).e as C.f_2).u().h(clipLeft, clipTop, clipRight, clipBottom, 0)
                        drawScope.drawContent()
                    } finally {
                        h1.a_2.v(context, previousSize)
                    }
                } else {
                    drawScope.drawContent()
                }
                return unit
            }

            6 -> {
                val label = first as String
                val scope = second as CoroutineScope
                val sheetState = third as R.e3_2
                val receiver = p1 as SemanticsPropertyReceiver

                // The accessibility action is labelled with label and runs ScopeLambda(8, scope,
                // sheetState) when triggered.
                val action = ScopeLambda(8, scope, sheetState)
                val properties = N0.w_2.a
                receiver.set(N0.j_2.c, AccessibilityAction<Function0<Boolean>>(label, action))
                return unit
            }

            7 -> {
                val measureScope = first as MeasureScope
                val node = second as S.H_2
                val placeable = third as Placeable
                val placementScope = p1 as D0.a0_2

                // During look-ahead the offset comes from node.r.d().d(node.r.h.value); otherwise
                // it comes from node.r.f().
                val offset = if (measureScope.isLookingAhead) {
                    node.r.d().d(node.r.h.value)
                } else {
                    node.r.f()
                }

                val orientation = node.t
                // The offset applies only on the axis that matches the orientation. For Horizontal
                // with offset 12.4, x receives f4.a_2.J(12.4) and y receives f4.a_2.J(0).
                val offsetX = if (orientation == Orientation.Horizontal) offset else 0.0f
                val offsetY = if (orientation != Orientation.Vertical) 0.0f else offset

                // placementScope.d is true only while this one placement call runs, and is reset
                // to false right after it.
                placementScope.d = true
                placementScope.g(placeable, f4.a_2.J(offsetX), f4.a_2.J(offsetY), 0.0f)
                placementScope.d = false
                return unit
            }

            8 -> {
                val entries = first as SnapshotStateList<Any?>
                val entry = second as U1.d_2
                val owner = third as V1.o_2

                // The entry is added to the list before the returned object, which holds the
                // owner, the entry and the list, is built.
                entries.add(entry)
                return O1.c_2(owner, entry, entries, 1)
            }

            9 -> {
                val holder = first as d0.d_2
                val key = second
                val registry = third as SaveableStateRegistry

                val registries = holder.e
                // A duplicate key throws before any state changes. For example, reusing "a" fails
                // with "Key a was used multiple times ".
                if (registries.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Otherwise the key is removed from holder.d and the registry is stored under it
                // in holder.e.
                holder.d.remove(key)
                registries.m(key, registry)
                return O1.c_2(holder, key, registry, 2)
            }

            // Cases 10 and 11 forward the three captured values unchanged, with the argument
            // passed last.
            10 -> return KoinApplication_androidKt.a(
                first as Context,
                second as Level,
                third as KoinConfiguration,
                p1 as KoinApplication
            )

            11 -> return HttpCacheKt.a(
                first as OutgoingContent,
                second as Function1<Any?, Any?>,
                third as Function1<Any?, Any?>,
                p1 as String
            )

            12 -> {
                val callback = first as Function1<Any?, Any?>
                val context = second as Context
                val controller = third as NavHostController
                val builder = p1 as NavGraphBuilder

                // Case 12 registers eight routes in this order. Home and location use fixed
                // content, profile captures callback and context, and the remaining six share the
                // controller through ScreenContent variants 0 to 5.
                val home = HomeDestination.instance
                x0.c_2.r(builder, "home", NavContent.home)
                val location = LocationDestination.instance
                x0.c_2.r(builder, "location", NavContent.location)
                val profile = ProfileDestination.instance
                val profileContent = ProfileContent(callback, context)
                x0.c_2.r(builder, "profile", c0.c_2(true, 169113164, profileContent))
                val changePassword = ScreenContent(controller, 0)
                x0.c_2.r(builder, "change-password", c0.c_2(true, -1871561941, changePassword))
                val protocol = ScreenContent(controller, 1)
                x0.c_2.r(builder, "protocol", c0.c_2(true, 382730250, protocol))
                val devices = ScreenContent(controller, 2)
                x0.c_2.r(builder, "devices", c0.c_2(true, -1657944855, devices))
                val premium = ScreenContent(controller, 3)
                x0.c_2.r(builder, "explore_premium", c0.c_2(true, 596347336, premium))
                val passwordChanged = ScreenContent(controller, 4)
                x0.c_2.r(builder, "password_changed_successfully", c0.c_2(true, -1444327769, passwordChanged))
                val splitTunnel = ScreenContent(controller, 5)
                x0.c_2.r(builder, "split-tunnel", c0.c_2(true, 809964422, splitTunnel))
                return unit
            }

            else -> {
                // This body runs for any caseId other than 0–12. It mirrors case 1, but takes its
                // keys from io.ktor.websocket.c_2(21) through IndexedItemLambda variant 8, and
                // uses variant 1 for both the content type and ItemContent.
                val items = first as List<Any?>
                val primaryAction = second as Function1<Any?, Any?>
                val secondaryAction = third as Function1<Any?, Any?>
                val scope = p1 as C.h_2

                val keySelector = io.ktor.websocket.c_2(21)
                val size = items.size
                val key = IndexedItemLambda(8, keySelector, items)
                val contentType = ItemContentType(items, 1)
                val item = ItemContent(items, primaryAction, secondaryAction, 1)
                val itemContent = c0.c_2(true, -632812321, item)
                scope.a.a(size, C.f_2(key, contentType, itemContent, 0))
                return unit
            }
        }
    }
}
