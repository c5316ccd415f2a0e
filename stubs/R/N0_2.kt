// Stands in for a material3 sheet completion handler (obfuscated R.N0_2(state, onFinished, variant)): runs onFinished.
package R

class N0_2(@JvmField val state: i2_2, @JvmField val onFinished: Function0<*>, @JvmField val variant: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onFinished.invoke()
    }
}
