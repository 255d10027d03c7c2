/*
 * Keeps a read position into a text and steps backward one code point at a time, reporting
 * directionality; the shared table is filled once at class load and only read afterwards.
 */
package unnamed;

/**
 * androidx BidiFormatter's DirectionalityEstimator (private there) under the decompiled name: walks
 * a text by code point and tells each one's directionality, from a table below U+0700.
 */
public final class DirectionalityEstimator {
    /**
     * One entry per char value from 0 to 0x6FF, so lookups below that skip
     * Character.getDirectionality.
     */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    /**
     * Starts at 0; callers must set it, e.g. to length, before walking backward, since
     * previousDirectionality needs index > 0 or charAt throws.
     */
    public int index;
    public char lastChar;

    public DirectionalityEstimator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** The directionality of the code point before index, moving index back over it. */
    public byte previousDirectionality() {
        // lastChar keeps the char just read, so after a surrogate pair it holds the low surrogate,
        // not the code point.
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // A valid pair moves index back by two: for "a" plus one supplementary character,
            // length 3, index 3 reads the pair and ends at 1; a lone low surrogate moves back by
            // one.
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
