package unnamed

import kotlinx.serialization.Serializable

/**
 * One session event as the sessions transport sends it.
 */
@Serializable
data class SessionEventData(
    val eventType: String,
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
)
