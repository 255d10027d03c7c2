/*
 * Collects the owner's updates flow through an UpdateHandler bound to the owner.
 */
package unnamed

internal suspend fun flowRefreshJob(owner: RefreshOwner)
{
    val updates = owner.updates
    val handler = UpdateHandler(1, owner)
    updates.collect(handler)
}
