/*
 * Implements several unrelated flow collectors in one class: the integer kind picks a branch of
 * emit, and first and second are cast to whatever that branch needs, so a wrong pairing of kind
 * and arguments fails with a ClassCastException on the first value. Kind 0 mirrors the VPN state
 * observer, while kinds 1 to 3 and the fallback branch drive offset animation, ripple and focus
 * state. Kind 4 rewrites press interactions before forwarding them, kinds 5 and 6 forward values
 * while dropping repeats or until a predicate fails, and kind 7 turns subscription counts into a
 * single START command. State that must survive between values lives in the passed-in objects,
 * such as Ref holders and lists, not in this class.
 */
package app.vpn.tunnel

import com.zalbemex.model.appstate.VpnState
import com.zalbemex.vpn.TunnelForegroundService
import drawing.DrawInvalidator
import flowinternal.AbortFlowException
import flowinternal.NullSurrogate
import geometry.Offset
import indication.StateLayer
import interactions.DragCancel
import interactions.DragStart
import interactions.DragStop
import interactions.Focus
import interactions.HoverEnter
import interactions.HoverExit
import interactions.Interaction
import interactions.Press
import interactions.PressCancel
import interactions.PressInteraction
import interactions.Release
import interactions.Unfocus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import modifiers.AlphaProvider
import modifiers.FocusedStateNode
import motion.AnimatedValue
import motion.AnimatedValues
import motion.Easings
import motion.Tween
import pressmapping.OffsetInteractionSource
import ripple.RippleAnimations
import ripple.RippleNode
import runtime.StateHolder

/**
 * Flow collector whose behaviour is selected by [kind]; [first] and [second] hold the
 * objects that the selected behaviour works on.
 */
class TunnelStateCollector(
	@JvmField val kind: Int,
	@JvmField val first: Any?,
	@JvmField val second: Any?
) : FlowCollector<Any?> {

	// Kind 5: forwards a value only when it differs from the previous one
	constructor(
		@Suppress("UNUSED_PARAMETER") source: Flow<*>,
		previous: Ref.ObjectRef<Any?>,
		downstream: FlowCollector<Any?>
	) : this(5, previous, downstream)

	// Emits START once, on the first count above zero
	@Suppress("UNCHECKED_CAST")
	suspend fun onSubscriptionCount(count: Int) {
		// Counts of zero or below are ignored. The BooleanRef in first persists across calls, so
		// START is emitted at most once: counts 0, 1, 0, 2 emit START only on the 1.
		if (count > 0) {
			val started = first as Ref.BooleanRef
			if (!started.element) {
				started.element = true
				val downstream = second as FlowCollector<SharingCommand>
				downstream.emit(SharingCommand.START)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				// Uses the same transitions as observeState, but sawActive lives in the BooleanRef
				// in first so it persists between emissions. Failed or Disconnected before any
				// Connecting or Connected is ignored.
				val state = value as VpnState
				val sawActive = first as Ref.BooleanRef
				val service = second as TunnelForegroundService
				if (state is VpnState.Connecting) {
					sawActive.element = true
					service.connectedAt = null
					TunnelForegroundService.postNotification(service, state)
				} else if (state is VpnState.Connected) {
					sawActive.element = true
					if (service.connectedAt == null) {
						service.connectedAt = System.currentTimeMillis()
					}
					TunnelForegroundService.postNotification(service, state)
				} else if (state is VpnState.Disconnecting) {
					TunnelForegroundService.postNotification(service, state)
				} else if (state is VpnState.Failed) {
					if (sawActive.element) {
						TunnelForegroundService.stopTunnel(service)
					}
				} else if (state is VpnState.Disconnected && sawActive.element) {
					TunnelForegroundService.stopTunnel(service)
				}
			}
			1 -> {
				// Animates only a vertical change between two specified offsets; otherwise snaps
				val target = (value as Offset).packedValue
				val animatable = first as AnimatedValue
				// Both the current and the target packed offset are masked and compared with the
				// same constant. Animation happens only when neither matches it and the floats
				// taken from their low 32 bits differ.
				val current = (animatable.value as Offset).packedValue and 0x7fffffff7fffffffL
				if (current != 9205357640488583168L && (0x7fffffff7fffffffL and target) != 9205357640488583168L
					&& Float.fromBits(((animatable.value as Offset).packedValue and 0xffffffffL).toInt())
					!= Float.fromBits((target and 0xffffffffL).toInt())
				) {
					(second as CoroutineScope).launch { animatable.animateTo(Offset(target)) }
				} else {
					// Snapping runs inside emit and suspends it, whereas the animate branch is
					// launched in the scope so emit returns at once.
					animatable.snapTo(Offset(target))
				}
			}
			2 -> {
				val interaction = value as Interaction
				val node = first as RippleNode
				// Presses go straight to the ripple node, or are queued in pendingInteractions
				// while the node has no valid size.
				if (interaction is PressInteraction) {
					if (node.hasValidSize) {
						node.addRipple(interaction)
					} else {
						node.pendingInteractions.add(interaction)
					}
				} else {
					val scope = second as CoroutineScope
					var existing = node.stateLayer
					// The state layer is created lazily on the first non-press interaction,
					// copying bounded and rippleAlpha from the node, starting alpha at 0 and
					// requesting a redraw.
					if (existing == null) {
						val bounded = node.bounded
						val rippleAlpha = node.rippleAlpha
						existing = StateLayer()
						existing.bounded = bounded
						existing.rippleAlpha = rippleAlpha
						existing.animatedAlpha = AnimatedValues.create(0.0f)
						existing.interactions = ArrayList<Any?>()
						DrawInvalidator.invalidateDraw(node)
						node.stateLayer = existing
					}
					val stateLayer: StateLayer = existing
					// The list holds the currently active hover, focus and drag starts. Each end
					// event removes the start it refers to, so overlapping interactions can unwind
					// in any order.
					val activeInteractions = stateLayer.interactions as ArrayList<Any?>
					val isHoverEnter = interaction is HoverEnter
					if (isHoverEnter) {
						activeInteractions.add(interaction)
					} else if (interaction is HoverExit) {
						activeInteractions.remove(interaction.enter)
					} else if (interaction is Focus) {
						activeInteractions.add(interaction)
					} else if (interaction is Unfocus) {
						activeInteractions.remove(interaction.focus)
					} else if (interaction is DragStart) {
						activeInteractions.add(interaction)
					} else if (interaction is DragStop) {
						activeInteractions.remove(interaction.start)
					} else {
						// Any other interaction type returns here and leaves the layer unchanged.
						if (interaction !is DragCancel) {
							return
						}
						activeInteractions.remove(interaction.start)
					}
					// The most recently added active interaction decides the layer: hover then
					// focus gives Focus, and after Unfocus the remaining HoverEnter takes over.
					val latest = activeInteractions.lastOrNull() as Interaction?
					if (stateLayer.currentInteraction != latest) {
						if (latest != null) {
							(stateLayer.rippleAlpha as AlphaProvider).invoke()
							// Target alphas are 0.08 for hover, 0.1 for focus and 0.16 for drag.
							// Hover keeps the default spec, while focus and drag use Tween(45, 0,
							// linear).
							val targetAlpha = if (latest is HoverEnter) 0.08f else if (latest is Focus) 0.1f else if (latest is DragStart) 0.16f else 0.0f
							var spec: Tween = RippleAnimations.defaultSpec
							if (latest !is HoverEnter) {
								if (latest is Focus) {
									spec = Tween(45, 0, Easings.linear)
								} else if (latest is DragStart) {
									spec = Tween(45, 0, Easings.linear)
								}
							}
							scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, spec) }
						} else {
							val previous = stateLayer.currentInteraction
							var spec: Tween = RippleAnimations.defaultSpec
							// Fading out to 0 uses Tween(150, 0, linear) only when the interaction
							// being left was a DragStart; otherwise it uses the default spec.
							if (previous !is HoverEnter && previous !is Focus && previous is DragStart) {
								spec = Tween(150, 0, Easings.linear)
							}
							scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, spec) }
						}
						// The current interaction is recorded so that later emissions animate only
						// when the deciding interaction changes.
						stateLayer.currentInteraction = latest
					}
				}
			}
			3 -> {
				val interaction = value as Interaction
				// Focus adds to the list in first and Unfocus removes its matching Focus; the node
				// counts as focused while the list is non-empty.
				val focuses = first as ArrayList<Any?>
				if (interaction is Focus) {
					focuses.add(interaction)
				} else if (interaction is Unfocus) {
					focuses.remove(interaction.focus)
				}
				val focused = !focuses.isEmpty()
				val node = second as FocusedStateNode
				// onFocusedChanged runs only on a real change, not on every focus event.
				if (focused != node.focused) {
					node.focused = focused
					node.onFocusedChanged()
				}
			}
			4 -> {
				// Shifts press positions by the source offset and keeps release/cancel paired with them
				val source = second as OffsetInteractionSource
				val pressMappings = source.pressMappings
				val downstream = first as FlowCollector<Any?>
				var interaction = value as Interaction
				if (interaction is Press) {
					// The shifted press is built with Offset.minus of the press position and the
					// source offset. The original-to-shifted mapping is kept so the matching
					// Release or PressCancel can refer to the same shifted press.
					val shifted = Press(Offset.minus(interaction.pressPosition, source.offset))
					pressMappings.put(interaction, shifted)
					interaction = shifted
				} else if (interaction is Release) {
					// The mapping is dropped once the press ends; a release whose press was never
					// mapped is forwarded unchanged.
					val shifted = pressMappings.remove(interaction.press) as Press?
					if (shifted != null) {
						interaction = Release(shifted)
					}
				} else if (interaction is PressCancel) {
					val shifted = pressMappings.remove(interaction.press) as Press?
					if (shifted != null) {
						interaction = PressCancel(shifted)
					}
				}
				// Every interaction is forwarded, whether or not it was rewritten.
				downstream.emit(interaction)
			}
			5 -> {
				val previous = first as Ref.ObjectRef<Any?>
				val last = previous.element
				// NullSurrogate.NULL in the holder means no value yet, so the first value always
				// passes. Later values pass only when not equal to the last forwarded one, so 1,
				// 1, 2, 2, 1 forwards 1, 2, 1.
				if (last === NullSurrogate.NULL || last != value) {
					previous.element = value
					(second as FlowCollector<Any?>).emit(value)
				}
			}
			6 -> {
				// Forwards values while the predicate holds, then aborts the flow
				val predicate = first as suspend (Any?) -> Boolean
				// The first value that fails the predicate is not forwarded. Throwing
				// AbortFlowException with this collector ends upstream collection, so later values
				// are never seen.
				if (predicate(value)) {
					(second as FlowCollector<Any?>).emit(value)
				} else {
					throw AbortFlowException(this)
				}
			}
			// Non-integer numbers are truncated by toInt before the count check.
			7 -> onSubscriptionCount((value as Number).toInt())
			else -> {
				// Any kind not listed above does the same Focus/Unfocus list tracking as kind 3,
				// but writes the result to the StateHolder on every event instead of notifying a
				// node.
				val interaction = value as Interaction
				val focuses = first as ArrayList<Any?>
				if (interaction is Focus) {
					focuses.add(interaction)
				} else if (interaction is Unfocus) {
					focuses.remove(interaction.focus)
				}
				(second as StateHolder).setValue(!focuses.isEmpty())
			}
		}
	}
}
