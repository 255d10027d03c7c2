/*
 * Wraps one string in a final field set by the constructor.
 */
package unnamed;

/**
 * A string item of ConcatenatingIterator.
 */
public final class StringToken {
    public final String value;

    public StringToken(String value) {
        this.value = value;
    }
}
