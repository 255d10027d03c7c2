/*
 * Runs the delegate, then sets the flag on its result, not on the input.
 */
package unnamed

suspend fun flagSetter(
    input: Follower,
    delegate: suspend (Follower) -> Follower,
): Follower {
    val output = delegate(input)
    output.flag.set(true)
    return output
}
