/*
 * Posts the installed packs, each as an id string and version, with client details to the profile
 * endpoint and decodes the returned item list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.ArrayList
import kotlin.coroutines.coroutineContext

suspend fun profileUpload(config: Config, entries: ArrayList<InstalledPack>): ItemList {
    // The user id leaves the device only as this SHA-512 digest, hex-encoded below.
    val userIdHash2 = MessageDigest.getInstance("SHA-512").digest(config.clientInfo.userIdBytes())
    val versionCode = config.clientInfo.versionCode
    val settings = config.settings
    val language = Locales.toLocale(settings.language.get()).language
    val request = ProfileRequest(
        versionCode,
        language,
        userIdHash2.toHex(),
        settings.logoEasterEggFound.get(),
        entries.map { PackEntry(it.id.toString(), it.version) },
    )
    val body = JsonHolder.encodingJson.encodeToString(ProfileRequest.serializer(), request)
    // Checks for cancellation after the encoding and before the blocking post on the IO
    // dispatcher.
    coroutineContext.ensureActive()
    val response = withContext(Dispatchers.IO) { postProfile(body) }
    return JsonHolder.decodingJson.decodeFromString(ItemList.serializer(), response)
}
