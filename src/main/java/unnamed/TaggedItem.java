/*
 * Declares a coroutine context element type that adds no members of its own.
 */
package unnamed;

public interface TaggedItem extends kotlin.coroutines.CoroutineContext.Element {
}
