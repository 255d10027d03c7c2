/*
 * Suspend block that passes the activity's current intent and the given load state to
 * handleIntent.
 */
package com.zentano.terlauncher.activities

internal class InitialLoadCoroutine(
    private val activity: MainActivity,
    private val state: MainActivity.LoadState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.handleIntent(activity.intent, state)
    }
}
