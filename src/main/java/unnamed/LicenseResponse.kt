package unnamed

import kotlinx.serialization.Serializable

/**
 * The licence server's answer: whether it confirmed the licence, and then the game's main method
 * and the Base64 key that unlocks its features.
 */
@Serializable
data class LicenseResponse(
    val success: Boolean,
    val mainMethod: String = "",
    val featuresUnlockKeyBase64: String = "",
)
