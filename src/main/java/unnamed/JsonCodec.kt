/*
 * Wraps one shared Json instance behind a private constructor, so all theme decoding goes through
 * instance. Decoding errors from the library reach the caller unchanged.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The Json format used for theme files; unknown keys are skipped.
 */
class JsonCodec private constructor(private val json: Json) {
    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val instance = JsonCodec(Json { ignoreUnknownKeys = true })
    }
}
