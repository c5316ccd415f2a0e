// Stands in for the minifier's lambda member io.ktor.http.auth.HttpAuthHeader.Parameterized.a (the parameter transform of `render(encoding)`).
package r8.io.ktor.http.auth

import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

object HttpAuthHeader {
    class Parameterized {
        companion object {
            /** One `name=value` of the header, the value encoded as [encoding] says. */
            @JvmStatic
            fun a(header: Parameterized, encoding: HeaderValueEncoding, param: HeaderValueParam): String {
                val value = when (encoding) {
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> param.value.escapeIfNeeded()
                    HeaderValueEncoding.QUOTED_ALWAYS -> param.value.quote()
                    HeaderValueEncoding.URI_ENCODE -> param.value.encodeURLParameter()
                }
                return "${param.name}=$value"
            }
        }
    }
}
