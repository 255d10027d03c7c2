/*
 * Registers this device for a bonus: it POSTs the user-id hash and device UUID as JSON, parses the
 * reply on the IO dispatcher and returns its priority. Any failure, including a reply with enabled
 * set to false, is thrown as "Failed to register".
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class BonusRegistrar(
    private val client: PackRepository,
    private val deviceId: UUID,
) {
    suspend fun register(): Int {
        val userId = client.userIdHash()
        val request = BonusRequest(
            playerId = userId,
            privateKey = deviceId.toString(),
        )
        val call = TlsConfig.httpClient.newCall(
            Request.Builder().apply {
                url(ServerUrls.resolve("https://bonus-service.example/api/v3/bonus/register"))
                method("POST", Json.encodeToString(BonusRequest.serializer(), request).toRequestBody("application/json".toMediaType()))
            }.build(),
        )
        val response = try {
            val serializer = OptionalSettings.serializer()
            withContext(Dispatchers.IO) {
                call.fetchAndParse(serializer)
            }
        } catch (err: Exception) {
            throw Exception("Failed to register", err)
        }
        // A refusal wraps the reply's name as the cause, while a transport or parsing failure
        // keeps the original exception as the cause.
        if (!response.enabled)
            throw Exception("Failed to register", Exception(response.name))
        return response.priority
    }
}
