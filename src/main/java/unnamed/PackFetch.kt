/*
 * Fetches and decodes the details of one pack, identified by UUID, with the app version code and
 * an optional language as query parameters.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.UUID

suspend fun packFetch(
    accountId: UUID,
    config: PackRepository,
    language: String?,
): ServerPackDetails {
    val url = ServerUrls.resolve("https://service.example/api/v3/packs/${accountId}")
        .toHttpUrl()
        .newBuilder()
        .addQueryParameter("appVersionCode", config.globalState.versionCode.toString())
        .apply {
            // A null language leaves the parameter out entirely.
            if (language != null) addQueryParameter("language", language)
        }
        .toString()
    return JsonHolder.decodingJson.decodeFromString(ServerPackDetails.serializer(), TlsConfig.fetchText(url))
}
