// Stands in for the phone graph's controller-driven route contents (navigation.ScreenContent(controller, index): 0 change-password, 1 protocol, 2 devices, 3 explore_premium, 4 password_changed_successfully, 5 split-tunnel), which the phone front end (issue 10) joins to their screens; until then they draw nothing.
package navigation

class ScreenContent(@JvmField val controller: U1.u_2, @JvmField val index: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}
