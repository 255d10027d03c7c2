/*
 * For example, text "a" (hash 97), hash 0 and multiplier 31 give 3007; overflow wraps.
 */
package unnamed;

/**
 * One step of a data class hash: adds the text's hash to the running value and multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }
}
