package com.zalbemex

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.userdata.UserDataVpnRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import host.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import stubs.backend.BackendStandIn

/**
 * Drives a started activity as a user does (taps, D-pad keys) and reads its screen (the Compose
 * semantics tree). Time moves on the main looper and in real time together, so the app's delays and
 * its calls to the backend stand-in both come round.
 */
class AppDriver(val activity: Activity) {
    private val decor: View get() = activity.window.decorView

    private val services = HashMap<String, ServiceController<Service>>()
    private var startId = 0

    /** Lets [millis] pass on the main looper's clock and in real time, in small steps. */
    fun settle(millis: Long = 400) {
        var passed = 0L
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            runServices()
            Thread.sleep(STEP)
            passed += STEP
        } while (passed < millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The system's part for the app's services: each start the app asked for reaches its service
     * (created on the first), and a service that stopped itself, or was stopped, is destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runServices() {
        val system = shadowOf(activity.application)
        while (true) {
            val intent = system.nextStartedService ?: break
            val name = intent.component?.className ?: continue
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            service.withIntent(intent).startCommand(0, ++startId)
        }
        while (true) {
            val intent = system.nextStoppedService ?: break
            services.remove(intent.component?.className)?.destroy()
        }
        services.entries.removeIf { (_, service) ->
            shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() }
        }
    }

    /** Waits (up to [timeoutMillis]) until some node shows [text]. */
    fun waitFor(text: String, timeoutMillis: Long = 30_000): Boolean = waitUntil(timeoutMillis) { text in texts() }

    /** Lets time pass until [done] holds, at most [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 30_000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done()) {
            if (waited >= timeoutMillis) return false
            settle(STEP * 4)
            waited += STEP * 4
        }
        return true
    }

    /** Fails with the screen's text tree unless [text] shows within [timeoutMillis]. */
    fun expect(text: String, timeoutMillis: Long = 30_000) = check(waitFor(text, timeoutMillis)) {
        "\"$text\" did not show; the screen (${screenshot(File("target/failed-screen.png"))}):\n${tree()}"
    }

    fun texts(): List<String> = nodes().flatMap { texts(it) }

    /** The first view of type [T] on screen. */
    inline fun <reified T : View> view(): T = views().filterIsInstance<T>().first()

    fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())

    /** Taps the node that shows [text] (or has it as its test tag), in the topmost window that has one. */
    fun click(text: String) {
        val (window, node) = windows().asReversed().firstNotNullOfOrNull { w -> nodes(w).firstOrNull { text in names(it) }?.let { w to it } }
            ?: error("no node shows \"$text\"")
        val c = node.boundsInWindow.center
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        settle()
    }

    /** A finger drag across the middle of the screen: "up" moves the content up (scrolls down). */
    fun swipe(direction: String) {
        val x = decor.width / 2f
        val (from, to) = if (direction == "up") decor.height * 0.55f to decor.height * 0.15f else decor.height * 0.15f to decor.height * 0.55f
        val t = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0))
        settle()
    }

    /** A D-pad or other key by its KeyEvent name without the prefix, e.g. DPAD_DOWN. */
    fun key(name: String) {
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $name" }
        val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        if (!handled) navigate(code)
        settle()
    }

    /** The system's part for a D-pad key no view took: focus moves as the view root moves it. */
    private fun navigate(code: Int) {
        val direction = when (code) {
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            else -> return
        }
        val focused = decor.findFocus()
        if (focused == null) decor.restoreDefaultFocus() else focused.focusSearch(direction)?.requestFocus(direction)
    }

    /** The screen's text tree: one line a node that shows text or can be clicked; each dialog, sheet or popup window after it. */
    fun tree(): String = buildString {
        if (activity.isFinishing) appendLine("(the activity has finished)")
        fun walk(n: SemanticsNode, indent: String) {
            val click = if (n.config.getOrNull(SemanticsActions.OnClick) != null) " [clickable]" else ""
            val focused = if (n.config.getOrNull(SemanticsProperties.Focused) == true) " [focused]" else ""
            val t = texts(n)
            if (t.isNotEmpty() || click.isNotEmpty() || focused.isNotEmpty()) appendLine("$indent${t.joinToString(" | ")}$click$focused")
            n.children.forEach { walk(it, "$indent  ") }
        }
        windows().forEachIndexed { i, w ->
            if (i > 0) appendLine("-- window ${i + 1} (dialog, sheet or popup)")
            roots(w).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, "") }
        }
    }

    /** The activity's windows, bottom first: its own, then each dialog, sheet or popup it shows (as the window manager stacks them). */
    private fun windows(): List<View> = listOf(decor) + WindowManagerGlobal.getInstance().windowViews.filter { w ->
        w !== decor && w.isShown && generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    fun screenshot(out: File): File {
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (w in windows().drop(1)) {
            val params = w.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val frame = Rect()
            Gravity.apply(params.gravity, w.width, w.height, Rect(0, 0, decor.width, decor.height), params.x, params.y, frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        out.absoluteFile.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    private fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    private fun nodes(): List<SemanticsNode> = windows().flatMap { nodes(it) }

    private fun nodes(window: View): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        roots(window).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** What [click] finds a node by: its text, its description or its test tag. */
    private fun names(n: SemanticsNode): List<String> = texts(n) + listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag))

    /** Approves the code the screen shows at [backend], as a person does at the verification URL. */
    fun approvePairing(backend: BackendStandIn): String {
        val shown = texts().map { it.trim() }
        val code = backend.pendingPairingCodes().firstOrNull { it in shown } ?: error("no pairing code on screen")
        check(backend.approve(code)) { "the backend refused $code" }
        return code
    }

    /** Answers the system's VPN consent dialog the app opened for a result; once granted, VpnService.prepare asks no more, as on a device. */
    fun answerVpnConsent(ok: Boolean) {
        val system = shadowOf(activity)
        val request = system.nextStartedActivityForResult ?: error("no VPN consent dialog is open")
        if (ok) ShadowVpnService.setPrepareResult(null)
        system.receiveResult(request.intent, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        settle()
    }

    companion object {
        private const val STEP = 50L
        const val TV_QUALIFIERS = "w960dp-h540dp-land-television-mdpi"
        const val PHONE_QUALIFIERS = "w411dp-h891dp-port-xhdpi"

        /**
         * The sign-in stand-in (the app has no sign-in of its own): an account at [backend] known by
         * a new session token, with this device (its ANDROID_ID) registered, and the session stored
         * through the app's own repository. Call before [start]; returns the token.
         */
        fun signIn(backend: BackendStandIn, email: String, password: String = "secret-1", plan: String = "Premium"): String {
            AndroidKeyStoreStandIn.install()
            val context = ApplicationProvider.getApplicationContext<Context>()
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?: "host-device".also { Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, it) }
            val token = "session-" + UUID.randomUUID()
            backend.addAccount(token, email, password, plan, deviceId, Build.MODEL)
            runBlocking { GlobalContext.get().get<UserDataVpnRepository>().saveSession(token, email) }
            return token
        }

        /**
         * The host's part: the keystore stand-in, a 960x540 television without touch (so D-pad focus
         * reaches every clickable) or a touch phone; then MainActivity, as the launcher starts it.
         */
        fun start(tv: Boolean): AppDriver {
            AndroidKeyStoreStandIn.install()
            RuntimeEnvironment.setQualifiers(if (tv) TV_QUALIFIERS else PHONE_QUALIFIERS)
            InstrumentationRegistry.getInstrumentation().setInTouchMode(!tv)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            return AppDriver(activity).also { it.settle(1_500) }
        }
    }
}
