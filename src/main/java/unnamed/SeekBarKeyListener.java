package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
  public final SeekBarPreference preference;

  public SeekBarKeyListener(SeekBarPreference preference) {
    this.preference = preference;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Action 0 is ACTION_DOWN, so key-up and repeat-multiple events are never consumed.
    if (event.getAction() != 0) {
      return false;
    }
    SeekBarPreference seekBarPreference = this.preference;
    // Left/right keys are only passed on when the preference is adjustable; center and enter are ignored
    if (!seekBarPreference.isAdjustable() && (keyCode == 21 || keyCode == 22)) {
      return false;
    }
    // 23 and 66 are DPAD_CENTER and ENTER. Every other key goes to the seek bar view, and false is
    // returned when that view is missing.
    if (keyCode != 23 && keyCode != 66) {
      // The preference's seek bar, in the row view that this listener is set on.
      View seekBar = v.findViewById(androidx.preference.R.id.seekbar);
      if (seekBar == null) {
        Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
        return false;
      }
      return seekBar.onKeyDown(keyCode, event);
    }
    return false;
  }
}
