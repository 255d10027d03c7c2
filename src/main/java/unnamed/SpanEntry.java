/*
 * Holds one span object with its text range and flags. The range can be changed after creation,
 * but the span object and the flags cannot.
 */
package unnamed;

/**
 * One span with its range and flags (Markwon's SpannableBuilder.Span).
 */
public final class SpanEntry {
    public final Object what;
    public int start;
    public int end;
    public final int flags;

    public SpanEntry(Object what, int start, int end, int flags) {
        this.what = what;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
