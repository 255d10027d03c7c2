/*
 * Single-method callback that receives a UiEvent to handle.
 */
package unnamed;

public interface EventHandler {
  void onEvent(UiEvent event);
}
