// Stands in for a capture-less R8 lambda class placed in this package (obfuscated a_2(variant)); its bodies are lost, so it does nothing.
package io.ktor.client.request.forms

class a_2(@JvmField val variant: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
