package unnamed

/**
 * Returns once send returns; the value is passed on unchanged.
 */
suspend fun submitValue(submitter: ChannelFlow, value: LifecycleHandle) {
    submitter.send(value)
}
