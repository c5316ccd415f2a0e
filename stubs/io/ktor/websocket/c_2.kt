// Stands in for a capture-less R8 lambda class placed in this package (obfuscated c_2(variant)): variant 21 keys a location by its country code.
package io.ktor.websocket

class c_2(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as app.belvorix.BrewLocation).countryCode
}
