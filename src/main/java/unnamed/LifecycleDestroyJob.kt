/*
 * Skips an owner that is already destroyed, and otherwise runs observer in a ScopedLaunchCoroutine
 * bound to owner.
 */
package unnamed

internal suspend fun lifecycleDestroyJob(owner: LifecycleSource, observer: suspend TaskScope.() -> Unit)
{
    if ((owner as LifecycleTracker).state == LifecycleState.DESTROYED) return
    runScoped(
        ScopedLaunchCoroutine(
            owner,
            observer,
            null
        )
    )
}
