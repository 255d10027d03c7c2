/*
 * Lazily yields every element of each iterable, in argument order.
 */
package unnamed

internal suspend fun <T> SequenceScope<T>.iterableChainFlow(vararg iterables: Iterable<T>) {
    iterables.forEach { yieldAll(it) }
}

