package unnamed;

import android.view.View;

import com.fensaza.CheatMenu.Native$WorldCheats;

/**
 * Shows a world cheat button pressed while its cheat is on: kind 0 the time stop, kind 1 the rain.
 */
public final class RefreshViewTask implements Runnable {
    public final View view;
    public final int kind;

    public RefreshViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.view.setPressed(Native$WorldCheats.TimePause.INSTANCE.isEnabled());
        } else {
            this.view.setPressed(Native$WorldCheats.INSTANCE.isRaining());
        }
    }
}
