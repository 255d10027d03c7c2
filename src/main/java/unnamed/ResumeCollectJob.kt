package unnamed

/**
 * Delegates entirely to collectAll; no extra state or error handling here.
 */
internal suspend fun resumeCollectJob(invoker: Invoker)
{
    collectAll(invoker)
}
