// Stands in for kotlinx.coroutines' ChannelResult (obfuscated r4.o_2): a = getOrNull.
package r4

import kotlinx.coroutines.channels.ChannelResult

object o_2 {
    @JvmStatic fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
