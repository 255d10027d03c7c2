/*
 * Each span is built with the theme that SharedPaints.themeOf gives for its PlaybackState.
 */
package unnamed;

import io.noties.markwon.core.spans.CodeBlockSpan;

/**
 * Span of code block (Markwon's CodeBlockSpan) for the sizes of a PlaybackState.
 */
public final class IconComponent extends CodeBlockSpan {
    public IconComponent(PlaybackState state) {
        super(SharedPaints.themeOf(state));
    }
}
