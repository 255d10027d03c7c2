/*
 * Applies a retrieved font to the target's holder, or applies the fallback typeface when retrieval
 * fails. The holder is recalculated only when setTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallback extends TextAppearanceFontCallback {
    public final FontApplier target;
    public final Typeface fallbackTypeface;
    /**
     * Both callbacks check this first, so once it is true any result that arrives later is
     * ignored.
     */
    public boolean cancelled;

    public TypefaceCallback(FontApplier target, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        // The target's holder must be a TypefaceHolder, otherwise this cast throws before the
        // fallback is applied.
        TypefaceHolder holder = (TypefaceHolder) this.target.holder;
        Typeface typeface = this.fallbackTypeface;
        if (holder.setTypeface(typeface)) {
            holder.recalculate(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.target.holder;
        if (holder.setTypeface(typeface)) {
            holder.recalculate(false);
        }
    }
}
