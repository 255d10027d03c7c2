package unnamed

/**
 * A task waiting in the Unity main-thread queue: what to run there and where its result goes.
 */
class QueueEntry(
    @JvmField val method: AppCallback,
    @JvmField val result: ResultCallback,
)
