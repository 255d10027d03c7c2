/*
 * Pairs an event client with an event dispatcher whose task runner is created here and given this
 * handler.
 */
package unnamed;

public final class ClientHandler {
    public final EventClient client;
    public final EventDispatcher dispatcher;

    public ClientHandler(EventClient client) {
        this.client = client;
        TaskRunner taskRunner = new TaskRunner(4, this);
        this.dispatcher = new EventDispatcher(taskRunner);
    }
}
