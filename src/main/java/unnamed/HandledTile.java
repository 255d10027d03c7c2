/*
 * Immutable value that pairs an ImageView, its TranslateAnimation and an int priority. equals,
 * hashCode and toString are all built from those three fields.
 */
package unnamed;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class HandledTile {
    public final ImageView view;
    public final TranslateAnimation animation;
    public final int priority;

    public HandledTile(ImageView view, TranslateAnimation animation, int priority) {
        this.view = view;
        this.animation = animation;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HandledTile)) {
            return false;
        } else {
            HandledTile tile = (HandledTile) other;
            ImageView otherView = tile.view;
            // Fields are compared in the order view, animation, priority, and the first mismatch
            // returns false.
            if (!view.equals(otherView)) {
                return false;
            } else {
                TranslateAnimation otherAnimation = tile.animation;
                if (!animation.equals(otherAnimation)) {
                    return false;
                } else {
                    return priority == tile.priority;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For a view hash of 2, an animation hash of 5
        // and priority 1, the result is (2*31 + 5)*31 + 1 = 2078.
        int result = view.hashCode() * 31;
        return (animation.hashCode() + result) * 31 + priority;
    }

    @Override
    public final String toString() {
        // The output reads HandledTile(view=..., animation=..., priority=N).
        return CrashlyticsLogger.concat(new StringBuilder("HandledTile(view=").append(view)
                .append(", animation=").append(animation)
                .append(", priority="), priority, ")");
    }
}
