/*
 * Called with the full contents as one string.
 */
package unnamed;

/**
 * Receives text contents.
 */
public interface ContentListener {
    void onContents(String contents);
}
