package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.Date
import java.util.UUID

/**
 * Client of the launcher's pack server: the list of server packs of a category, one pack's
 * details, and the update check of installed packs. Each server pack's status is
 * found by comparing it with the packs installed in the packs folder.
 */
class PackRepository(
    val packDataStorage: PackDataStorage,
    val globalState: LogFileManager,
    val settingsProvider: PreferenceStore,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The installed packs that the server has newer versions of. */
    suspend fun checkPackUpdates(packs: List<PackVersionInfo>): PackUpdatesResponse {
        val body = json.encodeToString(ListSerializer(PackVersionInfo.serializer()), packs)
        return json.decodeFromString(PackUpdatesResponse.serializer(), PackUpdatesRequest(body).run())
    }

    /** Registers a bonus code for this user; the code's priority, or an exception when it is refused. */
    suspend fun registerPromoCode(code: UUID): Int = BonusRegistrar(this, code).register()

    /** The user id the servers know this device by: SHA-512 of the Android id, in hex. */
    fun userIdHash(): String = sha512Hex(globalState.androidId)

    /** The server packs of category, in the server's order, each with its status on this device. */
    suspend fun fetchPacks(category: PackCategory, language: String): List<ServerPack> {
        val url = ServerUrls.resolve("https://service.example/api/v3/packs").toHttpUrl().newBuilder()
            .addQueryParameter("packsType", category.name)
            .addQueryParameter("appVersionCode", globalState.versionCode.toString())
            .addQueryParameter("userIdHash2", userIdHash())
            .addQueryParameter("language", language)
            .apply { if (settingsProvider.logoEasterEggFound.get() == true) addQueryParameter("logoEasterEggFound", "true") }
            .build()
            .toString()
        val root = JSONObject(TlsConfig.fetchText(url))
        val installed = installedVersions()
        val packs = root.optJSONArray("packs") ?: JSONArray()
        return (0 until packs.length()).map { parsePack(packs.getJSONObject(it), installed) }
    }

    /** One server pack with its details (description, previews, authors, required rank). */
    suspend fun getServerPack(id: UUID, language: String): ServerPack {
        val url = ServerUrls.resolve("https://service.example/api/v3/packs/$id").toHttpUrl().newBuilder()
            .addQueryParameter("appVersionCode", globalState.versionCode.toString())
            .addQueryParameter("language", language)
            .build()
            .toString()
        return parsePack(JSONObject(TlsConfig.fetchText(url)), installedVersions())
    }

    /** Version of every pack in the packs folder, by GUID (folders without a readable Settings.json are skipped). */
    fun installedVersions(): Map<UUID, Int> {
        val result = HashMap<UUID, Int>()
        for (folder in globalState.packsDir.listFiles() ?: emptyArray()) {
            val settings = File(folder, "Settings.json")
            if (!settings.isFile) continue
            try {
                val parsed = StreamUtils.parseSettings(settings.readText())
                result[parsed.guid] = parsed.version
            } catch (e: Exception) {
                // A broken pack folder is not a server pack's local copy.
            }
        }
        return result
    }

    private fun parsePack(item: JSONObject, installed: Map<UUID, Int>): ServerPack {
        val id = UUID.fromString(item.getString("id"))
        val version = item.optInt("version", 0)
        val localVersion = installed[id]
        val status = when {
            localVersion == null -> PackStatus.OnlyOnServer
            localVersion < version -> PackStatus.HasUpdate
            else -> PackStatus.Downloaded
        }
        val tagIds = item.optJSONArray("predefinedTags") ?: JSONArray()
        val tags = (0 until tagIds.length()).map { PackTag.fromId(tagIds.getInt(it)) }
        val bonusKey = item.optString("bonusKey").takeIf { it.isNotEmpty() }
        val updateType = if (item.optString("updateType") == UpdateAction.FIX.name) UpdateAction.FIX else UpdateAction.UPDATE
        val sourceCategory = json.decodeFromJsonElement(SourceCategorySerializer.INSTANCE, JsonPrimitive(item.optString("sourceCategory"))) as PackInfo
        val details = if (item.has("description") || item.has("previews") || item.has("authors")) parseDetails(item) else null
        return ServerPack(
            resolved(item.optString("iconUrl")),
            item.optString("title"),
            id,
            status,
            null,
            resolved(item.optString("zipUrl")),
            item.optInt("downloads", 0),
            Date(item.optLong("latestUpdate", 0L)),
            tags,
            bonusKey,
            PackOrigin.OLD_VERSION_OWNERS,
            updateType,
            sourceCategory,
            version,
            details,
        )
    }

    private fun parseDetails(item: JSONObject): ServerPackDetails {
        val previews = item.optJSONArray("previews") ?: JSONArray()
        val authors = item.optJSONArray("authors") ?: JSONArray()
        return ServerPackDetails(
            item.optString("title"),
            (0 until previews.length()).map { resolved(previews.getString(it)) },
            (0 until authors.length()).map {
                val author = authors.getJSONObject(it)
                IconLinkItem(
                    author.optString("name"),
                    author.optString("color"),
                    author.optString("link"),
                    resolved(author.optString("iconUrl")).takeIf { url -> url.isNotEmpty() },
                    author.optInt("iconHeight", 70),
                )
            },
            item.optString("description"),
        )
    }

    /** Server URLs (archives, images) go to the server that the `server_base_url` setting names. */
    private fun resolved(url: String): String = if (url.isEmpty()) url else ServerUrls.resolve(url)

    private fun sha512Hex(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).toHex()
}
