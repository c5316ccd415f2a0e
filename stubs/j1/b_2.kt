// Stands in for a resume Runnable posted by coroutines-android (obfuscated j1.b_2).
package j1

class b_2(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
