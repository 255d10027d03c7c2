/*
 * Posts an AvailabilityCheck with delayedValue if the repository check passes, and a fixed state
 * otherwise.
 */
package unnamed

internal suspend fun delayedEmitJob(holder: Triple<Any, PackRepository, Any>, delayedValue: Int)
{
    val check = holder.second.check()
    val targetState = if (check) delayedValue else 3333
    (holder.third as DelayedHolder).post(AvailabilityCheck(targetState, false))
}
