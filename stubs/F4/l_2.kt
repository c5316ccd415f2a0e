// Stands in for kotlinx.serialization json's deferred descriptor (obfuscated F4.l_2): wraps the lambda that yields it.
package F4

class l_2(@JvmField val deferred: Any?)
