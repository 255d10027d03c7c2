/*
 * Every font outcome except a font found at once ends in textSizeChanged. That method flags the
 * label for layout and, if the host is still there, asks it to reset its state.
 */
package unnamed;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Font callback of a TextLabelState (kind 1): when a font arrives later than the style was applied,
 * or can't be had, the label's text size is stale; it is marked for measuring again and its host
 * is told, as Material's TextDrawableHelper does.
 */
public final class TextLabelCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final TextLabelState state;

    public TextLabelCallback(int kind, TextLabelState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // A font resolved while the style was applied is already measured.
        if (!fontResolvedSynchronously) {
            textSizeChanged();
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        textSizeChanged();
    }

    private void textSizeChanged() {
        // The flag is set before the host is told, so the host's reset already sees the label
        // marked.
        this.state.needsLayout = true;
        Stateful host = (Stateful) this.state.host.get();
        // host.get() can give null; in that case only the flag is set.
        if (host != null) {
            host.resetState();
        }
    }
}
