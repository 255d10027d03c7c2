/*
 * Marker interface: a coroutine context element type that adds no members.
 */
package unnamed;

public interface ExceptionHandlerElement extends kotlin.coroutines.CoroutineContext.Element {}
