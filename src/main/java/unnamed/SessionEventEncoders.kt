/*
 * A single shared encoder that turns a SessionEventData into JSON text with the default Json
 * settings.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * Encodes session events as JSON text.
 */
object SessionEventEncoders {
    @JvmField
    val encoder = Encoder()

    class Encoder {
        fun encode(event: SessionEventData): String = Json.encodeToString(SessionEventData.serializer(), event)
    }
}
