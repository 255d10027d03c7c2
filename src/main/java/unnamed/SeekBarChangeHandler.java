/*
 * Listens to the speed hack seek bar. It always shows progress plus 2 as the speed text, and
 * passes that speed to the native setter only when the user moved the bar.
 */
package unnamed;

import android.widget.SeekBar;

import com.fensaza.CheatMenu.Native$SpeedHack;

/**
 * The speed hack window's seek bar (kind 1): progress 0 to 8 is a speed multiplier of 2 to 10,
 * shown beside it and set in the game when the user moves it.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final BoundPanel panel;

    public SeekBarChangeHandler(int kind, BoundPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 3 shows and sets 5.
        int speed = progress + 2;
        ((CmSpeedhackSettingsBinding) this.panel.binding).speedText.setText(String.valueOf(speed));
        // A change made by code only updates the text, so setting the bar from code leaves the
        // game's speed alone.
        if (fromUser) {
            Native$SpeedHack.INSTANCE.setSpeed(speed);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
