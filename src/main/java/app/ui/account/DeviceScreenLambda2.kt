/*
 * Bundles eight composable callbacks in one Function3 class, with the branch picked by screenIndex
 * and one shared instance per index in the companion. Every call receives a first argument, the
 * current Composer and an Int of change flags. Indices 0 to 6 either let the composer skip its
 * group or run one fixed body, mostly a string passed to T2_2.b, and return Unit. Any other index
 * takes a Modifier, wraps it with a three-stop gradient and returns that new Modifier instead of
 * Unit.
 */
package app.ui.account

import R.T2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class DeviceScreenLambda2(@JvmField val screenIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be A.a0_2 for indices 0, 1, 4, 5 and 6, LazyItemScope for 2 and 3, and Modifier for
     * the rest; a wrong type fails with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (screenIndex) {
            0 -> {
                val composable: A.a0_2 = p1 as A.a0_2
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                // Text is emitted unless the masked flags equal 16 (bit 4 set, bit 0 clear) and
                // z() also returns true. composer must be non-null whenever the mask matches,
                // because it is then cast to Composer.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    T2_2.b("Take me there", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                }
                return Unit
            }
            1 -> {
                val composable: A.a0_2 = p1 as A.a0_2
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                // Only bits 0 and 4 matter: changed=16 or 48 masks to 16 and lets skipping decide,
                // while 0, 17 or 32 never skip.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    T2_2.b("Not now", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                }
                return Unit
            }
            2 -> {
                val composable: LazyItemScope = p1 as LazyItemScope
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Besides the string, this call passes n0.H_2.d and x0.c_2.E results and
                    // different Int flags, and it is the only text branch that takes a
                    // LazyItemScope.
                    T2_2.b("Other devices", null, n0.H_2.d(4288455599L), x0.c_2.E(14), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24966, 0, 262122)
                }
                return Unit
            }
            3 -> {
                val composable: LazyItemScope = p1 as LazyItemScope
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes 0, not the received changed value, as DeviceListItem's flags.
                    DeviceListItem(composer, 0)
                }
                return Unit
            }
            4 -> {
                val composable: A.a0_2 = p1 as A.a0_2
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    T2_2.b("Connect Device", null, n0.H_2.d(4286328082L), x0.c_2.E(13), FontWeight.Bold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
                }
                return Unit
            }
            5 -> {
                val composable: A.a0_2 = p1 as A.a0_2
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The key -192023219 must stay stable across compositions, and the group must
                    // close before R.r_2.f is called, or the remembered handler is not found again
                    // and a new one is built.
                    composerImpl.startReplaceGroup(-192023219)
                    // Remembers the back-click handler across recompositions.
                    var remembered: Any? = composerImpl.rememberedValue()
                    // A new handler is built only when K() returns the Composer.Empty marker. g0 stores
                    // it, so later passes reuse the stored handler instead of building another.
                    if (remembered === Composer.Empty) {
                        remembered = io.ktor.client.request.forms.a_2(24)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The cast relies on the stored value being a Function0; the same object is
                    // passed on every pass after the first.
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    R.r_2.f(onClick, null, false, null, null, CachedSpecsD.spec2, composerImpl,
                        1572870, 62)
                }
                return Unit
            }
            6 -> {
                val composable: A.a0_2 = p1 as A.a0_2
                val composer: Composer? = p2 as Composer?
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    T2_2.b("Explore features", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                }
                return Unit
            }
            else -> {
                // Fallback for screenIndex 7 and any index outside 0..6: p1 must be a Modifier,
                // and because skipping is never checked this runs on every call and needs a
                // non-null composer.
                val modifier: Modifier = p1 as Modifier
                val composer: Composer? = p2 as Composer?
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-2064416994)
                // Hands u.d_2.e the labels "shimmer" and "shimmerOffset", the bounds -400f and
                // 800f and the value 1200; the result's f.value is read below as the gradient's
                // left x.
                val offset = u.d_2.e(u.d_2.l("shimmer", composerImpl, 0), -400.0f, 800.0f,
                    u.d_2.k(u.d_2.o(1200, 2, u.y_2.c)), "shimmerOffset", composerImpl, 29064, 0)
                // Stops one and three are the same color, so the gradient begins and ends alike.
                val colors = listOf(
                    Color(n0.H_2.d(4280166715L)),
                    Color(n0.H_2.d(4281549141L)),
                    Color(n0.H_2.d(4280166715L))
                )
                // Gradient start and end points packed as (x, y) float bits.
                val start = ((offset.f.value as Number).toFloat().toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                // End x is start x plus 400, so the band is always 400 wide: a value of -400 gives
                // (-400, 0) to (0, 0), and 800 gives (800, 0) to (1200, 0). The 0xffffffffL mask
                // keeps sign-extended y bits out of the x half; with y = 0.0f those bits are zero.
                val end = (((offset.f.value as Number).toFloat() + 400.0f).toRawBits().toLong() shl 32) or
                    (0xffffffffL and 0.0f.toRawBits().toLong())
                // The gradient Modifier built on the caller's modifier is this branch's return
                // value, where every other branch returns Unit.
                val shimmerModifier = androidx.compose.foundation.a_2.a(modifier, n0.A_2(colors, start, end), null, 6)
                composerImpl.endReplaceGroup()
                return shimmerModifier
            }
        }
    }

    companion object {
        // Shared instances, one per screenIndex.
        @JvmField val takeMeThereText = DeviceScreenLambda2(0)
        @JvmField val notNowText = DeviceScreenLambda2(1)
        @JvmField val otherDevicesHeader = DeviceScreenLambda2(2)
        @JvmField val deviceListItem = DeviceScreenLambda2(3)
        @JvmField val connectDeviceText = DeviceScreenLambda2(4)
        @JvmField val backNavigationIcon = DeviceScreenLambda2(5)
        @JvmField val exploreFeaturesText = DeviceScreenLambda2(6)
        /**
         * Index 7 has no case of its own and falls to the else branch.
         */
        @JvmField val shimmerModifier = DeviceScreenLambda2(7)
    }
}
