/*
 * Base for effects applied to a ViewGroup. Subclasses supply the start and end steps, and the
 * back-progress and commit hooks only null-check their arguments unless a subclass overrides them.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class SpecialEffect {
    public boolean finished;
    public boolean started;

    public abstract void applyEnd(ViewGroup container);

    public abstract void applyStart(ViewGroup container);

    public void onBackProgressed(BackGestureEvent backEvent, ViewGroup container) {
        NullChecks.checkNotNullParameter(backEvent, "backEvent");
        NullChecks.checkNotNullParameter(container, "container");
    }

    public void onCommit(ViewGroup container) {
        NullChecks.checkNotNullParameter(container, "container");
    }
}
