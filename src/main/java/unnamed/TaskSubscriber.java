/*
 * Keeps the latest contents it receives in contents. For kind 0 it also passes them straight on to
 * target, so the last value stays readable here either way.
 */
package unnamed;

/**
 * A listener of a ClientHandler's contents. Kind 0 passes them on to its target listener (a
 * Tracker); kind 1 keeps them with the Source state it was built on.
 */
public final class TaskSubscriber implements ContentListener {
    public final ClientHandler handler;
    public final Object target;
    public final int kind;
    /**
     * Null until the first onContents call; each later call overwrites it.
     */
    public String contents;

    public TaskSubscriber(ClientHandler handler, Object target, int kind) {
        this.handler = handler;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContents(String contents) {
        this.contents = contents;
        // Kind 0 needs target to be a ContentListener, or the cast throws; any other kind only
        // records the contents.
        if (kind == 0) {
            ((ContentListener) target).onContents(contents);
        }
    }
}
