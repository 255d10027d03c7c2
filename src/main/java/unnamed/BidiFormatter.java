package unnamed;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * Formatter for one context direction. unicodeWrap adds marks so the text's own direction does not
 * leak into the surrounding text.
 */
public final class BidiFormatter {

    static {
        // Touches TextDirectionHeuristicsCompat so it is initialized first.
        TextDirectionHeuristicCompat defaultHeuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    }

    /** A string consisting of a Unicode "Left-To-Right Mark" (LRM) character. */
    public static final String LRM_STRING = Character.toString('\u200E');
    /** A string consisting of a Unicode "Right-To-Left Mark" (RLM) character. */
    public static final String RLM_STRING = Character.toString('\u200F');

    /**
     * LTR context directionality.
     */
    public static final BidiFormatter LTR =
            new BidiFormatter(
                    false /* isRtl */);

    /**
     * RTL context directionality.
     */
    public static final BidiFormatter RTL =
            new BidiFormatter(
                    true /* isRtl */);

    public final boolean isRtl; // Whether the context directionality is RTL

    /**
     * @param isRtlContext Whether the context directionality is RTL
     */
    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristicCompat ltrHeuristic = TextDirectionHeuristicsCompat.LTR;
        this.isRtl = isRtlContext;
    }

    /**
     * Estimates the directionality at the start of a string.
     *
     * @param str String whose directionality is to be estimated
     * @return -1 for LTR, 1 for RTL, 0 when it cannot be told.
     */
    public static int getEntryDirectionality(CharSequence str) {
        // Scans forward and returns at the first strong character outside all embeddings. Inside
        // an embedding, the first non-neutral character records its level and ends the scan.
        DirectionalityEstimator t = new DirectionalityEstimator(str);
        t.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int lastNonEmbeddingDirectionality = 0;
        int embeddingLevel = 0;
        while (t.index < t.length && firstNonEmptyEmbeddingLevel == 0) {
            byte directionality;
            t.lastChar = t.text.charAt(t.index);
            // A surrogate pair is read as one code point and advances index by 2.
            if (Character.isHighSurrogate(t.lastChar)) {
                int codePoint = Character.codePointAt(t.text, t.index);
                t.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                t.index++;
                // Characters below U+0700 use the DirectionalityEstimator table. All others ask
                // Character.
                if (t.lastChar < '\u0700') {
                    directionality = DirectionalityEstimator.DIRECTIONALITY_CACHE[t.lastChar];
                } else {
                    directionality = Character.getDirectionality(t.lastChar);
                }
            }
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                // Boundary neutrals are skipped without changing any state.
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    embeddingLevel++;
                    // Holds the direction of the most recent unclosed opener: LRE/LRO set -1,
                    // RLE/RLO set 1, PDF clears it to 0.
                    lastNonEmbeddingDirectionality = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    embeddingLevel++;
                    lastNonEmbeddingDirectionality = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel--;
                    lastNonEmbeddingDirectionality = 0;
                    break;
                default:
                    // At level 0 this stores 0, so neutrals outside embeddings let the scan
                    // continue.
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        // No character was found outside of any embedding.
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // The latest embedding that was not popped decides the directionality.
        if (lastNonEmbeddingDirectionality != 0) {
            return lastNonEmbeddingDirectionality;
        }
        // Walk back to the embedding that holds the first non-empty character.
        while (t.index > 0) {
            switch (t.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
            }
        }
        return 0;
    }

    /**
     * Estimates the directionality at the end of a string.
     *
     * @param str String whose directionality is to be estimated
     * @return -1 for LTR, 1 for RTL, 0 when it cannot be told.
     */
    public static int getExitDirectionality(CharSequence str) {
        // Scans from the end. The last strong character outside all embeddings decides. Otherwise
        // the opener whose level matches the last non-neutral character decides.
        DirectionalityEstimator t = new DirectionalityEstimator(str);
        t.index = t.length;
        int embeddingLevel = 0;
        int lastNonEmbeddingDirectionality = 0;
        while (t.index > 0) {
            switch (t.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmbeddingDirectionality == 0) {
                        // Despite its name, this variable holds an embedding level here, not a
                        // direction. It is set once, from the last non-neutral character seen.
                        lastNonEmbeddingDirectionality = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmbeddingDirectionality == 0) {
                        lastNonEmbeddingDirectionality = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (lastNonEmbeddingDirectionality == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmbeddingDirectionality == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                // Going backwards, PDF opens an embedding, so the level rises.
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmbeddingDirectionality == 0) {
                        lastNonEmbeddingDirectionality = embeddingLevel;
                    }
                    break;
            }
        }
        // Empty text, or no deciding character or opener, gives 0.
        return 0;
    }

    /**
     * Wraps the text so that it keeps its own directionality inside the context directionality,
     * adding LRM/RLM marks before and after it and LRE/RLE..PDF around it where needed.
     *
     * @param text The input text.
     * @return The wrapped text, or null for null input.
     */
    public SpannableStringBuilder unicodeWrap(CharSequence text) {
        // The text's overall direction comes from TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR.
        TextDirectionHeuristicCompat textDirection = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        if (text == null) {
            return null;
        }
        boolean isRtlRun = textDirection.isRtl(text, 0, text.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean isRtlBefore = (isRtlRun ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR)
                .isRtl(text, 0, text.length());
        // A leading mark is added only when the text's start would pull against the context: LRM
        // in an LTR context, RLM in an RTL one. Otherwise nothing is added.
        result.append(
                (!this.isRtl && (isRtlBefore || getEntryDirectionality(text) == 1))
                        ? LRM_STRING
                        : ((this.isRtl && (!isRtlBefore || getEntryDirectionality(text) == -1))
                        ? RLM_STRING
                        : ""));
        // Only text whose direction differs from the context is embedded: RLE (U+202B) or LRE
        // (U+202A), closed by PDF (U+202C).
        if (isRtlRun != this.isRtl) {
            result.append(isRtlRun ? '\u202B' : '\u202A');
            result.append(text);
            result.append('\u202C');
        } else {
            result.append(text);
        }
        boolean isRtlAfter = (isRtlRun ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR)
                .isRtl(text, 0, text.length());
        // The trailing mark mirrors the leading one but uses the exit directionality, so following
        // text is not affected.
        result.append(
                !this.isRtl && (isRtlAfter || getExitDirectionality(text) == 1) ? LRM_STRING :
                        (this.isRtl && (!isRtlAfter || getExitDirectionality(text) == -1) ? RLM_STRING : ""));

        return result;
    }
}
