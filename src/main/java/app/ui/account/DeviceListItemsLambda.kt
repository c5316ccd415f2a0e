package app.ui.account

import U.z
import U.Q

/**
 * Draws the same divider for every item. p2 must be a Number, but its value is unused.
 */
object DeviceListItemsLambda : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope: C.c_2 = p1 as C.c_2
        (p2 as Number).toInt()
        val composer: U.m_2? = p3 as U.m_2?
        val changed: Int = (p4 as Number).toInt()
        if ((changed and 0x81) == 128 && (composer as U.r_2).z()) {
            (composer as U.r_2).Q()
        } else {
            DeviceDivider(composer, 0)
        }
        return Unit
    }
}
