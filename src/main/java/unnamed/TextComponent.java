/*
 * Builds a clickable link span whose look comes from the theme derived from state and whose clicks
 * go through Markwon's default resolver.
 */
package unnamed;

import io.noties.markwon.LinkResolverDef;
import io.noties.markwon.core.spans.LinkSpan;

/**
 * Span of a link (Markwon's LinkSpan) that opens its destination with Markwon's default resolver.
 */
public final class TextComponent extends LinkSpan {
    public final Clock config;

    public TextComponent(PlaybackState state, String destination, Clock config) {
        // themeOf is called only once, when the span is built.
        super(SharedPaints.themeOf(state), destination, new LinkResolverDef());
        this.config = config;
    }
}
