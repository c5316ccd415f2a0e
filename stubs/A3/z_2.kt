// Stands in for a minified merged lambda (obfuscated A3.z_2): variant 4 = `{ action(); true }`.
package A3

class z_2(private val action: Function0<Any?>, private val variant: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
