/*
 * Coroutine context element type adding no members to CoroutineContext.Element.
 */
package unnamed;

public interface TaggedMarker extends kotlin.coroutines.CoroutineContext.Element {
}
