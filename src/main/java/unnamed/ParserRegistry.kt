/*
 * One shared Json instance for pack files, exposed under three names. encoder and decoder are the
 * same object as json.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * The JSON format of pack files (Settings.json, CustomSettings.json and the info files beside
 * content files). Unknown keys are skipped, so newer packs still load.
 */
object ParserRegistry {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        // Turns a null for a non-null property that has a default, or an unknown enum value, into
        // that default.
        coerceInputValues = true
    }

    @JvmField
    val encoder: Json = json

    @JvmField
    val decoder: Json = json
}
