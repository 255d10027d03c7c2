/*
 * Each inline code span takes the theme that SharedPaints.themeOf gives for its PlaybackState.
 */
package unnamed;

import io.noties.markwon.core.spans.CodeSpan;

/**
 * Span of inline code (Markwon's CodeSpan) for the sizes of a PlaybackState.
 */
public final class ImageComponent extends CodeSpan {
    public ImageComponent(PlaybackState state) {
        super(SharedPaints.themeOf(state));
    }
}
