// Stands in for the minifier's lambda member io.ktor.client.plugins.cache.HttpCacheKt.a (the body of mergedHeadersLookup's lookup).
package r8.io.ktor.client.plugins.cache;

import io.ktor.http.content.OutgoingContent;
import kotlin.jvm.functions.Function1;

public final class HttpCacheKt {
    private HttpCacheKt() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String a(OutgoingContent content, Function1 headerExtractor, Function1 allHeadersExtractor, String header) {
        return (String) io.ktor.client.plugins.cache.HttpCacheKt.mergedHeadersLookup(content, headerExtractor, allHeadersExtractor).invoke(header);
    }
}
