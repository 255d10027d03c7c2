package unnamed;

/**
 * A coroutine context element type that adds no members of its own.
 */
public interface ContentLink extends kotlin.coroutines.CoroutineContext.Element {
}
