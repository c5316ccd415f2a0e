package com.zalbemex

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * Starts the app as users do, under Robolectric (the host): the backend stand-in on this machine,
 * the device stand-ins (the keystore; the tunnel device is stubs/wireguard), MainActivity as a TV (960x540, television; -Dapp.device=tv, the default) or as a phone
 * (-Dapp.device=phone), signed in first with -Dapp.signin=EMAIL (an account the backend stand-in
 * knows, its session stored through the app's repository). Then it performs -Dapp.actions, comma-separated:
 *   click:TEXT         taps the node that shows TEXT (or has it as test tag, e.g. click:power),
 *                      in the topmost window (a dialog or sheet over the activity) that has one
 *   key:NAME[*N]       presses a key (N times), e.g. key:DPAD_DOWN*8, key:DPAD_CENTER, key:BACK
 *                      (a letter, digit, SPACE, MINUS or DEL types into the field that has focus)
 *   swipe:up|down      drags a finger across the screen (up scrolls the content down)
 *   wait:SECONDS       lets time pass (the app's timers and its calls to the backend)
 *   wait-for:TEXT      lets time pass until TEXT shows (at most 30 s)
 *   approve-pairing    approves the pairing code the screen shows, as a person does at the
 *                      verification URL
 *   vpn-consent:ok     answers the system's VPN consent dialog (or vpn-consent:cancel)
 * and prints the screen's text tree and saves a screenshot (-Dapp.screenshot, default
 * target/app-screen.png). Not a *Test class, so `mvn test` skips it; README has the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun run() {
        val tv = System.getProperty("app.device", "tv") != "phone"
        System.getProperty("app.signin")?.takeIf { it.isNotBlank() }?.let {
            println("== signed in as $it (session ${AppDriver.signIn(backend, it)})")
        }
        val app = AppDriver.start(tv)
        val actions = System.getProperty("app.actions", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        try {
            perform(app, actions)
        } finally {
            println("== screen (${if (tv) "tv" else "phone"})")
            print(app.tree())
            val out = app.screenshot(File(System.getProperty("app.screenshot", "target/app-screen.png")))
            println("== screenshot ${out.absolutePath}")
        }
    }

    private fun perform(app: AppDriver, actions: List<String>) {
        for (action in actions) {
            val (kind, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (kind) {
                "click" -> app.click(arg)
                "swipe" -> app.swipe(arg)
                "key" -> repeat(arg.substringAfter('*', "1").toInt()) { app.key(arg.substringBefore('*')) }
                "wait" -> app.settle((arg.toDouble() * 1000).toLong())
                "wait-for" -> app.expect(arg, 30_000)
                "approve-pairing" -> println("== approved pairing code ${app.approvePairing(backend)}")
                "vpn-consent" -> app.answerVpnConsent(arg != "cancel")
                else -> error("unknown action $action")
            }
            app.settle()
            println("== after $action")
        }
    }

    companion object {
        /** Started before the app builds its HttpClient, which reads the property. */
        val backend: BackendStandIn = BackendStandIn().start().also {
            System.setProperty("zalbemex.backend.url", it.baseUrl)
        }
    }
}
