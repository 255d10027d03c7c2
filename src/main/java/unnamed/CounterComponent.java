/*
 * A heading span whose theme comes from SharedPaints.themeOf on the given PlaybackState; the level
 * goes straight to HeadingSpan.
 */
package unnamed;

import io.noties.markwon.core.spans.HeadingSpan;

/**
 * Span of a heading of the given level (Markwon's HeadingSpan) for the sizes of a PlaybackState.
 */
public final class CounterComponent extends HeadingSpan {
    public CounterComponent(PlaybackState state, int level) {
        super(SharedPaints.themeOf(state), level);
    }
}
