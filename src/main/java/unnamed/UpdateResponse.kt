package unnamed

/** An answer that FlowStage kind 8 unwraps into the request it answers. */
class UpdateResponse(@JvmField val request: Any?)
