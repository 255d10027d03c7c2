/*
 * Asks the status endpoint whether the service is up, turning any fetch or JSON decoding failure
 * into false instead of an exception.
 */
package unnamed

suspend fun availabilityCheck(): Boolean {
    val response = try {
        TlsConfig.fetchText(ServerUrls.resolve("https://service.example/api/v3/checks/status"))
    } catch (_: Exception) {
        return false
    }
    val statusResponse = try {
        JsonHolder.decodingJson.decodeFromString(NamedPayload.Companion.serializer(), response)
    } catch (_: Exception) {
        return false
    }
    // Only the exact, case-sensitive text counts as available.
    return statusResponse.text == "available"
}
