/*
 * Same step as HashCodes.mix, to which it forwards its arguments unchanged and in order.
 */
package unnamed;

/**
 * One step of a data class hash: adds the text's hash to the running value and multiplies.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(String text, int hash, int multiplier) {
        return HashCodes.mix(text, hash, multiplier);
    }
}
