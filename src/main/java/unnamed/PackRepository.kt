/*
 * Talks to the pack server. The update check serialises the local packs' GUIDs and versions to
 * JSON, sends the text through a PackUpdatesRequest and parses the reply with the same Json
 * instance. Bonus codes, pack lists and single packs are handed to BonusRegistrar, packsFetch and
 * packFetch, each given this repository.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.security.MessageDigest
import java.util.UUID

/**
 * Client of the launcher's pack server: the list of server packs of a category, one pack's
 * details, and the update check of installed packs.
 */
class PackRepository(
    val packDataStorage: PackDataStorage,
    val globalState: LogFileManager,
    val settingsProvider: PreferenceStore,
) {
    /**
     * Unknown keys in server replies are skipped, so fields the server adds later don't make
     * decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** The installed packs that the server has newer versions of. */
    suspend fun checkPackUpdates(packs: List<PackVersionInfo>): PackUpdatesResponse {
        // The body is a JSON array with one object per pack, in the order of packs.
        val body = json.encodeToString(ListSerializer(PackVersionInfo.serializer()), packs)
        return json.decodeFromString(PackUpdatesResponse.serializer(), PackUpdatesRequest(body).run())
    }

    /** Registers a bonus code for this user; the code's priority, or an exception when it is refused. */
    suspend fun registerPromoCode(code: UUID): Int = BonusRegistrar(this, code).register()

    /** The user id the servers know this device by: SHA-512 of the Android id, in hex. */
    fun userIdHash(): String = sha512Hex(globalState.androidId)

    /** The server packs of category, in the server's order. */
    suspend fun fetchPacks(category: PackCategory, language: String): PackListResponse = packsFetch(this, category, language)

    /** One server pack with its details (description, previews, authors, required rank). */
    suspend fun getServerPack(id: UUID, language: String): ServerPackDetails = packFetch(id, this, language)

    /**
     * A new digest is made on each call, since a MessageDigest keeps state between updates.
     * toByteArray encodes the text as UTF-8.
     */
    private fun sha512Hex(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).toHex()
}
