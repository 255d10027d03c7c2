/*
 * Sends the given JSON string as a POST body to the pack-updates endpoint resolved through
 * ServerUrls. It waits for the response and returns the body as text, throwing IOException when
 * there is no body.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class PackUpdatesRequest(
    private val json: String
) {
    suspend fun run(): String {
        val client = httpClient

        val request = Request.Builder().apply {
            url(ServerUrls.resolve("https://packs.example/api/v3/pack_updates"))
            method("POST", json.toRequestBody("application/json".toMediaType()))
        }.build()

        // use closes the response after the body has been read, including when the read throws.
        return client.suspendAwait(request).use { response ->
            response.body?.string() ?: throw IOException("response body is null")
        }
    }
}
