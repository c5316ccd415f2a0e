// Stands in for a back-dispatch registrar (obfuscated Y1.c_2): `a(dispatcher, input)` registers the input (no job reaches it).
package Y1

object c_2 {
    @JvmStatic
    fun a(dispatcher: Any?, input: Any?) = Unit
}
