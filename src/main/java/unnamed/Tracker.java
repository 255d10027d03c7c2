/*
 * Stores each reported string in place of the previous one; contents stays null until the first
 * report.
 */
package unnamed;

/**
 * Keeps the last contents reported to it.
 */
public final class Tracker implements ContentListener {
    public String contents;

    @Override
    public void onContents(String contents) {
        this.contents = contents;
    }
}
