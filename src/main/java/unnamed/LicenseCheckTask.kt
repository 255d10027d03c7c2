/*
 * Builds a licensing-check URL with the signed data and the signature as query parameters, then
 * fetches and decodes the JSON reply. It returns a LaunchConfig only when the reply reports
 * success, and null otherwise.
 */
package unnamed

internal suspend fun licenseCheckTask(signedData: String, signature: String): LaunchConfig? = tagScope {
    val builder = HttpUrlBuilder()
    builder.parse(null, ServerUrls.resolve("https://app.example/api/v3/licensing/android/check"))
    val url = builder.build().newBuilder().apply {
        this.addQueryParameter("signedData", signedData)
        this.addQueryParameter("signature", signature)
    }.toString()
    val response = JsonHolder.json.decodeFromString<LicenseResponse>(LicenseResponse.serializer(), TlsConfig.fetchText(url = url))
    if (!response.success) {
        return@tagScope null
    }
    LaunchConfig(response.mainMethod, response.featuresUnlockKeyBase64)
}
