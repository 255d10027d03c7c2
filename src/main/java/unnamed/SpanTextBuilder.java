/*
 * Collects rendered text in a StringBuilder and its spans in a deque, which can be added to and
 * read from either end.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Text and spans collected while rendering Markdown (Markwon's SpannableBuilder).
 */
public final class SpanTextBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayDeque<SpanEntry> spans = new ArrayDeque<>();
}
