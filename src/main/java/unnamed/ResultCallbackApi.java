/*
 * Marker interface over Invoker that adds no methods of its own.
 */
package unnamed;

public interface ResultCallbackApi extends Invoker {
}
