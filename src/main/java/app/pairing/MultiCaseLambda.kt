/*
 * Packs many small callbacks into one Function1 class. The constructor stores a case number and
 * two captured values, and invoke(thirdArg) runs the branch for that number, casting all three
 * values to the types that branch needs. The branches cover focus and selection state, drawing,
 * semantics, graphics-layer transforms, window insets, size scaling, recomposer shutdown, font
 * resolution and caching, navigation options, disposable-effect setup, HTTP and Koin helpers, a
 * code-redeem screen and map setup. An instance keeps no mutable state of its own: every write
 * lands in the captured or passed-in objects. Case 9 builds a case-10 instance, and a value of the
 * wrong type makes its cast throw ClassCastException only when invoke runs.
 */
package app.pairing

import androidx.compose.foundation.layout.WindowInsets
import A.h0_2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import R.a
import R.P2_2
import R.e3_2
import R.f1_2
import R.i2_2
import R.t1_2
import R.z0_2

import S.T_2

import U.A0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import U0.a
import U0.d

import android.content.Context
import android.graphics.Typeface

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import r8.io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import r8.io.ktor.http.auth.HttpAuthHeader

import java.util.concurrent.CancellationException

import n0.N
import n0.a
import n0.o
import U1.b
import k0.a
import k0.d

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import r8.org.koin.mp.KoinPlatform
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import app.map.MapReadyListener

import r.J_2

import app.devices.ErrorState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Path
import kotlinx.coroutines.CoroutineScope
import app.devices.RedeemIdle
import app.devices.PilotAccessViewModel
import androidx.navigation.NavHostController
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Shape

/**
 * Each instance is fixed to one branch when it is built, and any caseIndex outside 0 to 23 runs
 * the map-setup branch at the end of invoke.
 */
class MultiCaseLambda(caseIndex: Int, firstArg: Any?, secondArg: Any?) :
    Function1<Any?, Any?> {

    /**
     * Builds a case-8 instance. triggerInputsEnabled is read as the scale factor and
     * updateNeedsBirthdayDialog receives the scaled size, so each must hold a value of the type
     * case 8 casts it to.
     */
    constructor(location: P2_2, triggerInputsEnabled: State<Any?>, updateNeedsBirthdayDialog: MutableState<Any?>) : this(
        8,
        triggerInputsEnabled,
        updateNeedsBirthdayDialog
    )

    /**
     * Selects the branch in invoke; it is set once in init and never changes.
     */
    val caseIndex : Int
    /**
     * These two hold the captured values. Their expected types depend on caseIndex, and nothing
     * checks them until invoke casts them.
     */
    val firstArg : Any?
    val secondArg : Any?

    init {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Receives the third value, such as a focus state, draw scope or effect scope. Most branches
     * return Unit, while cases 2, 9, 13, 16 to 20, 23 and the default return a value the branch
     * builds.
     */
    override fun invoke(thirdArg: Any?) : Any?  {
        when(caseIndex) {
            0 -> {
                val part = firstArg as H_2
                val parts = secondArg as MutableState<Any?>
                val reasons = thirdArg as G_2
                // The check compares by identity, so an equal but distinct object is stored as a
                // new choice. When the same object is picked again, any throwable from
                // requestFocus is caught and passed to S4.l_2.l.
                if (reasons === parts.value) {
                    // Picking the current item again acts on the stored value instead of storing it
                    val reopen = part.b.value as FocusRequester?

                    if (reopen != null) try { reopen.requestFocus()
                    } catch (e: Throwable) { S4.l_2.l(e) }

                } else {
                    parts.value = reasons
                }


                return Unit
            }
            1-> {
                val detent = firstArg as FocusRequester
                detent as FocusRequester
                val onDetentChanged = secondArg as MutableState<Any?>
                onDetentChanged as MutableState<Any?>
                thirdArg as FocusState
                // Only gaining focus records detent in the shared state. Losing focus leaves the
                // stored requester as it was, so the last focused requester stays recorded.
                if ((thirdArg as FocusState).isFocused) {
                    onDetentChanged.value = detent
                }
                return Unit
            }
            2-> {
                firstArg as HttpAuthHeader.Parameterized
                secondArg as HeaderValueEncoding
                thirdArg as HeaderValueParam
                // Hands all the work to HttpAuthHeader.Parameterized.a and returns its result
                // unchanged.
                return HttpAuthHeader.Parameterized.a(firstArg, secondArg, thirdArg)
            }
            3-> {
                val path = firstArg as Path
                val node = secondArg as z0_2
                val c = thirdArg as ContentDrawScope
                // The content is drawn first so that the path is painted on top of it.
                c.drawContent()
                // A null A throws here, before anything is drawn. c.drawContent() has already run by then.
                val surface = node.A!!
                val shape = surface.d() as Color
                val packedValue = shape.value
                // The packed colour value is wrapped by N to get a brush, and the path is drawn
                // with drawPath's default fill style.
                c.drawPath(path, N(packedValue).brush)
                return Unit
            }

            4 -> {
                val content = firstArg as String
                val onFocusChanged = secondArg as Function0<Any?>
                val modifier = thirdArg as SemanticsPropertyReceiver
                // Sets three semantics entries on the receiver: 1.0 through N0.u_2.s, the content
                // string through N0.w_2.b, and an accessibility action under the N0.j_2.b key.
                N0.u_2.s.a(modifier, 1.0f)
                N0.w_2.b(modifier, content)
                // The action has a null label, and its body is the A3.z_2 value built from
                // onFocusChanged and 4.
                val action = A3.z_2(onFocusChanged, 4)
                modifier.set(N0.j_2.b, AccessibilityAction<Function0<Boolean>>(null, action))
                return Unit
            }

            5 -> {
                val handleRotationState = firstArg as i2_2
                val initialHandleAngle =  secondArg as u.c_2
                val modifier = thirdArg as GraphicsLayerScope

                // angle comes from the rotation state and length from the scope's packed o value.
                // Both must be real numbers and length must be nonzero, because it is the divisor
                // below.
                val angle = handleRotationState.d.i.h()
                // The low 32 bits of the packed value hold a float
                val length = Float.fromBits((modifier.o and 0xffffffffL).toInt())

                if(!angle.isNaN() && !length.isNaN() && length != 0.0f){

                    val translation = initialHandleAngle.d() as Number
                    val t = translation.toFloat()

                    // f1_2.d and f1_2.e derive both scale factors from the same translation t.
                    // When the guard fails, the layer keeps whatever scale and origin it already
                    // had.
                    val nullRotationTranslationX = f1_2.d(modifier,t)
                    val nullRotationTranslationY = f1_2.e(modifier,t)
                    modifier.scaleX = nullRotationTranslationX
                    modifier.scaleY = nullRotationTranslationY

                    val scaledHandlePosX = (angle + length) / length
                    modifier.transformOrigin = n0.H_2.h(0.5f, scaledHandlePosX)
                }

                return Unit
            }

            6-> {
                firstArg as T_2
                secondArg as WindowInsets
                thirdArg as WindowInsets

                // A.A_2 combines the two insets, and the result replaces the state's value on
                // every call, so the latest pair always wins.
                val combinedInsets = A.A_2(secondArg,thirdArg)
                firstArg.a.value = combinedInsets
                return Unit
            }

            7 -> {

                firstArg as CoroutineScope
                secondArg as e3_2
                thirdArg as FocusState
                val destination = thirdArg
                // Passes firstArg, null, an S.E_2 built from the focus state and secondArg, and
                // the flag 3 to p4.B_2.x. invoke returns Unit straight after.
                p4.B_2.x(firstArg,null,S.E_2(destination,secondArg,null),3)
                return Unit
            }

            8-> {
                val density = firstArg as State<Any?>
                val scaledSize  = secondArg as MutableState<Any?>
                val size = thirdArg as m0.f_2

                // density.value must be a Number, and its float form multiplies both dimensions.
                val scale = (density.value as Number).toFloat()

                // The size packs two floats: high 32 bits and low 32 bits
                val widthInPx =
                    Float.fromBits((size.a shr 32).toInt()) * scale
                val layoutHeightInPx =
                    Float.fromBits((size.a and 0xffffffffL).toInt()) * scale

                // Only update scaledSize.value if the scaled size differs
                val storedWidth = Float.fromBits(((scaledSize.value as m0.f_2).a shr 32).toInt())
                // Example: with a stored size of 20 by 40, an incoming 10 by 20 at scale 2 gives
                // 20 by 40, so nothing is written. At scale 3 it becomes 30 by 60 and is stored.
                if (
                    storedWidth != widthInPx
                    ||

                    Float.fromBits(((scaledSize.value as  m0.f_2).a and 0xffffffffL).toInt()) != layoutHeightInPx
                ) {
                    // Repacks the two floats in the same layout. The raw width bits are shifted
                    // into the high half, and the raw height bits are masked into the low half, so
                    // a negative Int that sign-extends cannot spill into the width.
                    val widthBits = widthInPx.toRawBits().toLong() shl 32
                    val heightBits =
                        layoutHeightInPx.toRawBits().toLong() and 0xffffffffL
                    val packedSize = widthBits or heightBits
                    scaledSize.value =
                        m0.f_2(packedSize)
                }

                return Unit
            }

            9 -> {
                val shape = firstArg as Shape
                val colorProducer = secondArg as ColorProducer
                thirdArg as CacheDrawScope

                // The cache scope's packed size and layout direction let shape.a build the outline
                // in this cache pass, and the drawing lambda below reuses that outline.
                val packedSize = thirdArg.d.c()
                val layoutDirection = thirdArg.d.getLayoutDirection()
                val outline = shape.a(packedSize,layoutDirection,thirdArg)


               // A nested case-10 instance captures the outline and colour producer, and thirdArg.a receives
               // it wrapped by C.r_2.
               val drawOutline = MultiCaseLambda(
                    10, outline,
                   colorProducer)

                val second = C.r_2(24, drawOutline)
                // Whatever thirdArg.a returns is handed back as this branch's result instead of
                // Unit.
                val third = thirdArg.a(second)
                return third
            }

            10-> {
                firstArg as n0.H_2
                secondArg as ColorProducer
                thirdArg as DrawScope
                val borderStroke = firstArg
                val colorProducer = secondArg
                // The colour producer is queried every time this lambda runs, while the outline
                // stays the one captured when the lambda was built.
                val packedColor = colorProducer.a()
                n0.H_2.m(thirdArg, borderStroke,packedColor)
                return Unit
            }
            11-> {
                val currentView = firstArg as U.x_2
                val lambda = secondArg as J_2?
                currentView.z(thirdArg)

                // thirdArg goes first to currentView.z and then, if a J_2 was captured, to its a.
                // A null secondArg skips the second call.
                lambda?.a(thirdArg)

                return Unit
            }

            12-> {
                firstArg as A0_2
                secondArg as Throwable?
                thirdArg as Throwable?
                val recomposer = firstArg
                val request = secondArg
                // Every update below happens while holding recomposer.b, so code that synchronises
                // on that lock sees d and the shut-down state change together.
                val lock = recomposer.b
                val cause = thirdArg
                synchronized(lock) {
                    // The stored cause keeps a non-cancellation cause as suppressed
                    val storedCause = if (request != null) {
                        if (cause != null) {
                            var result: Throwable? = cause
                            // Example: a request with an IOException cause is stored with the
                            // IOException attached through x0.c_2.m. With a CancellationException
                            // cause, the request is stored alone. With no request, d becomes null
                            // whatever the cause.
                            if (cause is CancellationException) {
                                result = null
                            }
                            if (result != null) {
                                x0.c_2.m(request, result)
                            }
                        }
                        request
                    } else {
                        null
                    }
                    recomposer.d = storedCause
                    val stateSlot = recomposer.t
                    val shutDown = Recomposer.State.ShutDown
                    // d is assigned before ShutDown is passed to t.i, and both steps happen inside
                    // the lock.
                    stateSlot.i(null, shutDown)
                }
                return Unit
            }

            13-> {
                val resolver = firstArg as U0.j_2
                val request = secondArg as U0.B_2
                val onAsyncLoaded = thirdArg as Function1<*, *>
                // Takes three collaborators from the resolver. d's a serves as the cache, a_3's b
                // is called to load a font, and f is invoked with the request whenever no typeface
                // is found.
                val asyncLoader = resolver.d
                val platformLoader = resolver.a_3
                val fallback = resolver.f
                val family = request.a
                var result: Any?
                if (family !is U0.l_2) {
                    result = null
                } else {
                    // Matching narrows in stages: first exact weight and style, then style alone
                    // when that matches anything, then a single weight chosen by the rules below.
                    var fonts: List<*> = family.g
                    val weight = request.b
                    val style = request.c
                    // Fonts with exactly the requested weight and style
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as U0.y_2).b == weight && font.c == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        val styleMatched = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            font as U0.y_2
                            if (font.c == style) {
                                styleMatched.add(font)
                            }
                        }
                        // If no font has the requested style, the whole list is kept and weight
                        // alone decides.
                        if (!styleMatched.isEmpty()) {
                            fonts = styleMatched
                        }
                        // The results of weight.a against Normal and Medium choose the search.
                        // Below Normal, lighter weights are tried first. Above Medium, heavier
                        // weights are tried first. The range in between searches up to Medium
                        // before looking above it.
                        val comparedToNormal = weight.a(FontWeight.Normal)
                        val target = weight.d
                        if (comparedToNormal < 0) {
                            // Closest lighter weight, else the closest heavier one
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as U0.y_2).b
                                val value = candidate.d
                                // One pass keeps the closest d value below target in below and the
                                // closest one at or above target in above. An exact match sets
                                // both and stops the pass. Example: d values 100, 300 and 700 with
                                // target 200 leave below at 100 and above at 300, and this
                                // lighter-first branch picks 100.
                                if (value < target) {
                                    if (below == null || value > below.d) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.d) {
                                        above = candidate
                                    }
                                }
                            }
                            // With nothing lighter, the heavier candidate is used. If fonts is
                            // empty, both stay null and matched ends up empty.
                            if (below == null) {
                                below = above
                            }
                            // Every font whose weight equals the chosen one is kept, so several
                            // fonts of that weight can remain, but only the first is loaded later.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as U0.y_2).b == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val medium = FontWeight.Medium
                            if (weight.a(medium) > 0) {
                                // Closest heavier weight, else the closest lighter one
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as U0.y_2).b
                                    val value = candidate.d
                                    if (value < target) {
                                        if (below == null || value > below.d) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.d) {
                                            above = candidate
                                        }
                                    }
                                }
                                // The heavier candidate wins here. Example: d values 300 and 900
                                // with target 700 give below 300 and above 900, and 900 is picked.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as U0.y_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Only weights up to the medium weight are considered first
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as U0.y_2).b
                                    // Only weights whose d is at most Medium's take part in this
                                    // pass. Example: target 450 with d values 300 and 480 picks
                                    // 480, while 300 and 700 pick 300, because 700 is skipped.
                                    if (candidate.d <= medium.d) {
                                        val value = candidate.d
                                        if (value < target) {
                                            if (below == null || value > below.d) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.d) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as U0.y_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                                // Reached only when no font has a d at most Medium's. This pass
                                // then considers weights from Medium upward and takes the closest
                                // one at or above target, or else the closest one below it.
                                if (matched.isEmpty()) {
                                    // Then weights from the medium weight upwards
                                    val lowest: FontWeight? = FontWeight.Medium
                                    var lower: FontWeight? = null
                                    var higher: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as U0.y_2).b
                                        if (lowest == null || candidate.d >= lowest.d) {
                                            val value = candidate.d
                                            if (value < target) {
                                                if (lower == null || value > lower.d) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    lower = candidate
                                                    higher = lower
                                                    break
                                                }
                                                if (higher == null || value < higher.d) {
                                                    higher = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as U0.y_2).b == lower) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matched font is loaded. Its result is looked up under a key
                    // built by U0.e_2, first in e and then in f, while holding the cache's g lock.
                    val cache = asyncLoader.a
                    val loaded: Pair<List<*>?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0] as U0.y_2
                        val lock = cache.g as X1.m_2
                        val cached = synchronized(lock) {
                            val key = U0.e_2(font)
                            var entry = (cache.e as r.t_2).a(key) as U0.d_2?
                            if (entry == null) {
                                entry = (cache.f as r.I_2).g(key) as U0.d_2?
                            }
                            entry
                        }
                        var typeface: Any?
                        if (cached != null) {
                            typeface = cached.a
                        } else {
                            // An exception from the loader does not propagate; the fallback is
                            // asked for a typeface instead.
                            try {
                                typeface = platformLoader.b(font)
                            } catch (e: Exception) {
                                typeface = fallback.invoke(request)
                            }
                            val key = U0.e_2(font)
                            synchronized(cache.g as X1.m_2) {
                                // A null typeface is recorded in f and a non-null one in e, under
                                // the same lock as the lookup. A later call then finds the entry
                                // and does not reload, and a cached null entry goes straight to
                                // the fallback.
                                if (typeface == null) {
                                    (cache.f as r.I_2).m(key, U0.d_2(null))
                                } else {
                                    (cache.e as r.t_2).b(key, U0.d_2(typeface))
                                }
                            }
                        }
                        // A null typeface from the cache or the loader falls back again. The
                        // chosen typeface then goes through f4.a_2.L together with the request's
                        // d, weight and style.
                        val resolved = if (typeface == null) fallback.invoke(request) else typeface
                        val adjusted = f4.a_2.L(request.d, resolved, font, request.b, request.c)
                        loaded = Pair(null, adjusted)
                    } else {
                        // When no font matches at all, the fallback alone supplies the value.
                        val resolved = fallback.invoke(request)
                        loaded = Pair(null, resolved)
                    }
                    val pending = loaded.first
                    val value = loaded.second
                    if (pending == null) {
                        result = U0.D_2(value, true)
                    } else {
                        val loader = U0.c_2(pending, value, request, asyncLoader.a, onAsyncLoaded, platformLoader)
                        p4.B_2.x(asyncLoader.b, null, U0.m_2(loader, null), 1)
                        result = U0.C_2(loader)
                    }
                }
                // Platform lookup, used when the family is not U0.l_2. A null family or a U0.f_2
                // uses s3.c_2 with no name, a U0.v_2 uses its name g, and any other family type
                // throws IllegalStateException.
                if (result == null) {
                    val adapter = resolver.e.e as s3.c_2
                    val requestedFamily = request.a
                    val requestedStyle = request.c
                    val requestedWeight = request.b
                    val fallbackResult: U0.D_2?
                    if (requestedFamily != null && requestedFamily !is U0.f_2 && requestedFamily !is U0.v_2) {
                        fallbackResult = null
                    } else {
                        val typeface: Typeface?
                        if (requestedFamily == null || requestedFamily is U0.f_2) {
                            // adapter.d chooses between s3.c_2.k and s3.c_2.l. When it is 17, the
                            // k form is used for both the unnamed and the named family.
                            typeface = when (adapter.d) {
                                17 -> s3.c_2.k(null, requestedWeight, requestedStyle)
                                else -> s3.c_2.l(null, requestedWeight, requestedStyle)
                            }
                        } else {
                            val namedFamily = requestedFamily as U0.v_2
                            when (adapter.d) {
                                17 -> typeface = s3.c_2.k(namedFamily.g, requestedWeight, requestedStyle)
                                else -> {
                                    // Try a weight-suffixed family name first
                                    var name = namedFamily.g
                                    // The weight's d divided by 100 picks a suffix. Classes 0 and
                                    // 1 get -thin, 2 and 3 get -light, 5 gets -medium, 8 to 10 get
                                    // -black, and any other class keeps the plain name. Example: d
                                    // 300 gives class 3, so -light is appended.
                                    val weightClass = requestedWeight.d / 100
                                    if (weightClass >= 0 && weightClass < 2) {
                                        name = name + "-thin"
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        name = name + "-light"
                                    } else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            name = name + "-medium"
                                        } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            name = name + "-black"
                                        }
                                    }
                                    var candidate: Typeface? = null
                                    if (name.length != 0) {
                                        candidate = s3.c_2.l(name, requestedWeight, requestedStyle)
                                        // A suffixed lookup that gives the same typeface as the
                                        // default for this style and weight, or as the unnamed
                                        // lookup, counts as not found, and the plain family name
                                        // is tried instead.
                                        if (candidate == Typeface.create(Typeface.DEFAULT, S4.d_2.w(requestedStyle, requestedWeight))
                                            || candidate == s3.c_2.l(null, requestedWeight, requestedStyle)) {
                                            candidate = null
                                        }
                                    }
                                    if (candidate == null) {
                                        candidate = s3.c_2.l(namedFamily.g, requestedWeight, requestedStyle)
                                    }
                                    typeface = candidate
                                }
                            }
                        }
                        // Platform results are wrapped as U0.D_2 with true, the same wrapper the
                        // matching path produces.
                        fallbackResult = U0.D_2(typeface, true)
                    }
                    if (fallbackResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallbackResult
                }
                return result
            }

            14-> {
                val cache = firstArg as J.r_2
                val request = secondArg as U0.B_2
                val loadResult = thirdArg as U0.E_2
                // The store or removal runs under cache.e's lock, so it cannot interleave with
                // other code that holds that lock.
                synchronized(cache.e as X1.m_2) {
                    // When loadResult.b() is true, the result is stored under the request in f.
                    // Otherwise the request is passed to f's c.
                    if (loadResult.b()) {
                        (cache.f as r.t_2).b(request, loadResult)
                    } else {
                        (cache.f as r.t_2).c(request)
                    }
                }
                return Unit
            }

            15 -> {
                val currentDestination = firstArg as U1.p_2
                val currentState = (secondArg as NavHostController).b
                val firstKey = thirdArg as U1.x_2

                // The a and b values of firstKey.a are reset to 0 on every call, before any early
                // return.
                val animations = firstKey.a
                animations.a = 0
                animations.b = 0

                // A destination that is not a U1.r_2 leaves d and e untouched.
                if (currentDestination !is U1.r_2) return Unit

                // Nothing more to set when the current destination's parent is in the hierarchy
                for (view in S4.d_2.z(currentDestination)) {
                    if (view == currentState.f()?.f) return Unit
                }

                // The start destination comes from the graph through l4.i_2.T with a t1_2(9)
                // value, then l4.i_2.V. Its e.a becomes firstKey.d, and e is set to true from a
                // new U1.B_2.
                val graph = currentState.g()
                val startDestination = l4.i_2.V(l4.i_2.T(t1_2(9), graph)) as U1.p_2
                firstKey.d = startDestination.e.a

                val popUpOptions = U1.B_2()
                popUpOptions.a = true
                firstKey.e = popUpOptions.a

                return Unit
            }

            16-> {
                val state = firstArg as State<Any?>
                val locationCache = secondArg as V1.i_2
                thirdArg as DisposableEffectScope
                // Returns the h0_2 built from 6 and both captured values; the effect scope is only
                // cast.
                return h0_2(6,state,locationCache)
            }

            17 -> {
                val navController = firstArg as NavHostController
                val owner = secondArg as LifecycleOwner
                thirdArg as DisposableEffectScope
                val controller = navController.b
                val observer = controller.r
                // Changing owners moves the single observer: it is removed from the old owner's
                // lifecycle and added to the new one, so it is never registered on two owners.
                // Passing the same owner again changes nothing.
                if (owner != controller.n) {
                    val previousOwner = controller.n
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        lifecycle?.removeObserver(observer)
                    }
                    controller.n = owner
                    owner.lifecycle.addObserver(observer)
                }
                return V1.A_2()
            }

            18-> {
                val holder = firstArg as d.b_2
                val events = secondArg as c.f_2
                thirdArg as DisposableEffectScope
                val browserNavigator = holder.a
                if (browserNavigator != null) {
                    // When a browser navigator is present, it is passed to Y1.c_2.a with events.b.
                    // Otherwise holder.b must be set, or IllegalStateException is thrown.
                    Y1.c_2.a(browserNavigator, events.b)
                } else {
                    val actualObjId = holder.b
                    if (actualObjId == null) {
                        throw IllegalStateException("Unreachable")
                    }
                    val callback = events.a
                    // The callback gets a cancellable that is added to its own a list before being
                    // registered, and the branch returns h0_2 built from 7, holder and events.
                    val cancellable = b.s_2(null, callback)
                    val callbackCancellable = b.q(callback, cancellable)
                    callback.a.add(callbackCancellable)
                    Y1.c_2.a(actualObjId.b, callbackCancellable)
                }
                return h0_2(7,holder,events)

            }

            19-> {
                val number = firstArg as Int?
                val block = secondArg as Function1<*, *>
                val requestBuilder = thirdArg as HttpRequestBuilder
                // Passes the three values unchanged to BuildersKt.m, and number may be null.
                return BuildersKt.m(number, block, requestBuilder)
            }

            20 -> {
                // Passes the Level, the list and the application, in that order, to KoinPlatform.a
                // and returns its result.
                return KoinPlatform.a(firstArg as Level, secondArg as List<*>, thirdArg as KoinApplication)
            }

            21-> {
                val laterCalls = firstArg as q4.d_2
                val resume = secondArg as j1.b_2
                // The throwable is only cast. On every call, whether or not one is given, resume
                // is passed to removeCallbacks on laterCalls.e.
                thirdArg as Throwable?
                laterCalls.e.removeCallbacks(resume)
                return Unit
            }

            22-> {
                val viewModel = firstArg as PilotAccessViewModel
                val codeInput = secondArg as MutableState<Any?>
                val code = thirdArg as String
                codeInput.value = code
                val resultFlow = viewModel.redeemState
                val currentValue = resultFlow.value
                // The flow changes only when its current value is ErrorState. The input is stored
                // either way.
                if (currentValue is ErrorState) {
                    resultFlow.value = RedeemIdle
                }
                return Unit
            }

            23-> {
                val lifecycle = firstArg as Lifecycle
                val mapView = secondArg as MapView
                thirdArg as DisposableEffectScope
                // The observer is the X1.e_2 built from 2 and the map view, and it is added to the
                // lifecycle now. The returned h0_2, built from 12, holds the lifecycle and that
                // observer.
                val observer = X1.e_2(2, mapView)
                lifecycle.addObserver(observer)

                return h0_2(12,lifecycle,observer)
            }

            else -> {
                // Any caseIndex without its own branch lands here, including 24 and negative
                // values.
                val mapView = firstArg as MapView
                val mapState = secondArg as MutableState<Any?>
                thirdArg as Context
                // The MapReadyListener receives mapState, and the same MapView is returned to the
                // caller.
                mapView.getMapAsync(MapReadyListener(mapState as MutableState<MapLibreMap?>))
                return mapView
            }
        }
    }
}
