/*
 * decodingJson also replaces a null or an unknown enum value with the property's default.
 * encodingJson writes properties even when they equal their defaults.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * The JSON settings of the launcher's server requests: unknown keys in answers are skipped.
 */
object JsonHolder {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmField
    val decodingJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    @JvmField
    val encodingJson = Json { encodeDefaults = true }
}
