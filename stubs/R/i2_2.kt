// Stands in for material3's SheetState (obfuscated R.i2_2): `d.i.h()` = the anchored offset (NaN until laid out).
package R

class i2_2 {
    @JvmField val d = Draggable()

    class Draggable {
        @JvmField val i = Offset()
    }

    class Offset(private var value: Float = Float.NaN) {
        fun h(): Float = value
    }
}
