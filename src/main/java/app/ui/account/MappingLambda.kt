/*
 * Acts as a one-argument function with no captured state, whose caseId picks the body to run. The
 * bodies cover: adding a fixed pair of list items; using an AppInfo's package name as a key;
 * creating a LockedCounter from a file's canonical path; registering JSON element kinds in a
 * builder; formatting map entries as text; forwarding request and URL builders to library helpers;
 * testing a type; formatting a range; and rebuilding link styles from four saved values. Any
 * caseId above 28 runs the last body, and each body casts its argument, so the wrong type fails
 * with ClassCastException.
 */
package app.ui.account

import com.zalbemex.model.tunnel.AppInfo
import r8.io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import r8.io.ktor.client.request.HttpRequestKt
import io.ktor.http.URLBuilder
import r8.io.ktor.http.auth.HttpAuthHeaderKt
import java.io.File
import kotlinx.serialization.json.JsonElement
import vpn.flow.LockedCounter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/**
 * Single-argument lambda without captured values; [caseId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class MappingLambda(
    val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Cases 1 and 4 ignore the argument and return the same P3.t_2.d value.
        when (caseId) {
            0 -> {
                val scope = p1 as C.h_2
                C.h_2.a(scope, ListSpecs.topItem)
                val content = ListSpecs.singleItem
                val contentType = C.p_2.f
                // Case 0 adds ListSpecs.topItem first, then a single item counted as 1 with no
                // key.
                scope.a.a(1, C.f_2(null, contentType, content, 0))
                return Unit
            }

            1 -> return P3.t_2.d

            2 -> {
                val appInfo = p1 as AppInfo
                return appInfo.packageName
            }

            3 -> {
                val fileRef = p1 as File
                // Using the canonical path makes a relative path and a symlink to the same file
                // produce the same string. Resolving that path can throw IOException.
                val path = fileRef.canonicalFile.absolutePath
                return LockedCounter(path)
            }

            4 -> return P3.t_2.d

            5 -> {
                val builder = p1 as C4.a_2
                // The five names are registered in this order, paired with D2.k indices 3 through
                // 7.
                C4.a_2.a(builder, "JsonPrimitive", F4.l_2(D2.k(3)))
                C4.a_2.a(builder, "JsonNull", F4.l_2(D2.k(4)))
                C4.a_2.a(builder, "JsonLiteral", F4.l_2(D2.k(5)))
                C4.a_2.a(builder, "JsonObject", F4.l_2(D2.k(6)))
                C4.a_2.a(builder, "JsonArray", F4.l_2(D2.k(7)))
                return Unit
            }

            6 -> {
                val entry = p1 as Map.Entry<String, JsonElement>
                val key = entry.key
                val value = entry.value
                return buildString {
                    // The key is written through G4.G_2.a, followed by a colon and the value's
                    // toString.
                    G4.G_2.a(this, key)
                    append(':')
                    append(value)
                }
            }

            7 -> {
                val entry = p1 as Map.Entry<G1.d_2, Any?>
                // Byte arrays are printed element by element, so bytes 1 and 2 print as "[1, 2]";
                // any other value uses toString. The line starts with two spaces, giving "
                // <key.a> = [1, 2]".
                val valueString = when (entry.value) {
                    is ByteArray -> (entry.value as ByteArray).joinToString(
                        separator = ", ",
                        prefix = "[",
                        postfix = "]"
                    )
                    else -> entry.value.toString()
                }
                return "  ${entry.key.a} = $valueString"
            }

            // Cases 8–23 pass the request builder to BuildersJvmKt helpers, 24 and 25 pass a URL
            // builder to HttpRequestKt, and 26 passes its argument to HttpAuthHeaderKt.
            8 -> return BuildersJvmKt.n(p1 as HttpRequestBuilder)
            9 -> return BuildersJvmKt.m(p1 as HttpRequestBuilder)
            10 -> return BuildersJvmKt.d(p1 as HttpRequestBuilder)
            11 -> return BuildersJvmKt.a(p1 as HttpRequestBuilder)
            12 -> return BuildersJvmKt.p(p1 as HttpRequestBuilder)
            13 -> return BuildersJvmKt.g(p1 as HttpRequestBuilder)
            14 -> return BuildersJvmKt.i(p1 as HttpRequestBuilder)
            15 -> return BuildersJvmKt.o(p1 as HttpRequestBuilder)
            16 -> return BuildersJvmKt.l(p1 as HttpRequestBuilder)
            17 -> return BuildersJvmKt.h(p1 as HttpRequestBuilder)
            18 -> return BuildersJvmKt.f(p1 as HttpRequestBuilder)
            19 -> return BuildersJvmKt.k(p1 as HttpRequestBuilder)
            20 -> return BuildersJvmKt.c(p1 as HttpRequestBuilder)
            21 -> return BuildersJvmKt.e(p1 as HttpRequestBuilder)
            22 -> return BuildersJvmKt.j(p1 as HttpRequestBuilder)
            23 -> return BuildersJvmKt.b(p1 as HttpRequestBuilder)
            24 -> return HttpRequestKt.b(p1 as URLBuilder)
            25 -> return HttpRequestKt.a(p1 as URLBuilder)
            26 -> return HttpAuthHeaderKt.a(p1 as m4.j_2)
            // Returns true exactly when the argument is not a Q0.u_2.
            27 -> return (p1 as Q0.b_2) !is Q0.u_2

            28 -> {
                val range = p1 as Q0.r_2
                // The text starts with "[", range.b and ", ", and then range.c and ')' are handed
                // to A.a_2.l.
                return A.a_2.l(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }

            else -> {
                val values = p1 as List<Any?>
                val restore = Q0.E_2.h.f as Function1<Any?, Any?>

                // Entries equal to false or null restore to no style.
                val firstValue = values[0]
                val firstStyle = if (firstValue == false || firstValue == null) null else restore.invoke(firstValue) as SpanStyle
                val secondValue = values[1]
                val secondStyle = if (secondValue == false || secondValue == null) null else restore.invoke(secondValue) as SpanStyle
                val thirdValue = values[2]
                val thirdStyle = if (thirdValue == false || thirdValue == null) null else restore.invoke(thirdValue) as SpanStyle
                val fourthValue = values[3]
                val fourthStyle = if (fourthValue != false && fourthValue != null) restore.invoke(fourthValue) as SpanStyle else null

                return TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
        }
    }
}
