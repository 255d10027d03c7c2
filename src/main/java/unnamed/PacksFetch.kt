/*
 * Fetches the pack list of one category, sending the version code, a SHA-512 hex digest of the
 * Android ID, the language and an easter-egg flag as query parameters.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import java.security.MessageDigest

suspend fun packsFetch(
    config: PackRepository,
    packsType: PackCategory,
    language: String?,
): PackListResponse {
    val url = ServerUrls.resolve("https://service.example/api/v3/packs")
        .toHttpUrl()
        .newBuilder()
        .addQueryParameter("packsType", packsType.name)
        .addQueryParameter("appVersionCode", config.globalState.versionCode.toString())
        .addQueryParameter("userIdHash2", config.globalState.androidId.toByteArray().let { MessageDigest.getInstance("SHA-512").digest(it).toHex() })
        .addQueryParameter("language", language)
        .apply {
            // Comparing with true treats a null setting as not found, so the parameter is sent
            // only when set.
            if (config.settingsProvider.logoEasterEggFound.get() == true) addQueryParameter("logoEasterEggFound", true.toString())
        }
        .toString()
    val body = TlsConfig.fetchText(url)
    return try {
        JsonHolder.decodingJson.decodeFromString(PackListResponse.serializer(), body)
    } catch (e: NumberFormatException) {
        throw Exception("Can't parse json server response: `$body`", e)
    }
}
