/*
 * Immutable pairing of one content source with its single ContentListener.
 */
package unnamed;

/**
 * A source of contents with the one listener it reports them to.
 */
public final class Observable {
    public final ContentListener listener;

    public Observable(ContentListener listener) {
        this.listener = listener;
    }
}
