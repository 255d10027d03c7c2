package unnamed

import kotlinx.serialization.Serializable

/** Answer of the launcher server's status check; text is "available" while it serves. */
@Serializable
class StatusResponse(val text: String = "")
