/*
 * Stateless singleton around android.window.BackEvent. One method builds an event. The other four
 * read its progress, swipe edge and touch coordinates, and each rejects a null event first.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    /**
     * Arguments pass in the BackEvent constructor's order: touch X, touch Y, progress, swipe edge.
     */
    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }

    public final float getProgress(BackEvent backEvent) {
        NullChecks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        NullChecks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        NullChecks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        NullChecks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
