/*
 * Immutable holder of two strings, enableText and disableText.
 */
package unnamed;

public final class StringPair {
    public final String enableText;
    public final String disableText;

    public StringPair(String enableText, String disableText) {
        this.enableText = enableText;
        this.disableText = disableText;
    }
}
