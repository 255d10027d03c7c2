/*
 * Single-method callback that receives an EventPayload when an event is delivered.
 */
package unnamed;

public interface EventListener {
    public void onEvent(EventPayload event);
}
