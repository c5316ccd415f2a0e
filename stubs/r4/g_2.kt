// Stands in for kotlinx.coroutines' Channel (obfuscated Channel<Any?>): m(cause, false) = close, f() = tryReceive.
package r4

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult


fun Channel<Any?>.m(cause: Throwable?, cancel: Boolean): Boolean = if (cancel) { cancel(); true } else close(cause)

fun Channel<Any?>.f(): ChannelResult<Any?> = tryReceive()
