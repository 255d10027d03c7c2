/*
 * The theme comes from SharedPaints.themeOf(state), and a null level fails when it is unboxed to
 * Markwon's int.
 */
package unnamed;

import io.noties.markwon.core.spans.BulletListItemSpan;

/**
 * Span of a bullet list item at the given nesting level (Markwon's BulletListItemSpan).
 */
public final class BulletItemSpan extends BulletListItemSpan {
    public BulletItemSpan(PlaybackState state, Integer level) {
        super(SharedPaints.themeOf(state), level);
    }
}
