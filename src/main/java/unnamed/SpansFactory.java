/*
 * Maps each Markdown node class to its span factory, keeping the given map itself rather than a
 * copy.
 */
package unnamed;

import java.util.Map;

import io.noties.markwon.SpanFactory;

/**
 * Span factory per Markdown node class (Markwon's MarkwonSpansFactory).
 */
public final class SpansFactory {
    public final Map<Class, SpanFactory> factories;

    public SpansFactory(Map factories) {
        this.factories = factories;
    }
}
