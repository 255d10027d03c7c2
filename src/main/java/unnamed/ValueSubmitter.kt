/*
 * Sends value, suspending until the channel accepts it.
 */
package unnamed

suspend fun submitValue(submitter: kotlinx.coroutines.channels.SendChannel<LifecycleHandle>, value: LifecycleHandle) {
    submitter.send(value)
}
