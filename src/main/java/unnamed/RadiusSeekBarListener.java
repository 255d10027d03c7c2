/*
 * Seek bar listener for the pickaxe menu that updates the label on every progress change, even
 * ones set from code, but writes the native setting only when fromUser is true, so code-driven
 * updates are not written back.
 */
package unnamed;

import android.widget.SeekBar;

import com.fensaza.CheatMenu.Native$PlayerCheats;
import kotlin.jvm.internal.Intrinsics;

// Shows the super pickaxe radius and applies changes made by the user
public final class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PickaxeCheatMenu owner;

    public RadiusSeekBarListener(PickaxeCheatMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress starts at zero and the radius at 1, so progress 0 shows and sets radius 1, and
        // progress 4 gives 5.
        int newValue = progress + 1;
        ((PickaxeCheatBinding) owner.binding).radiusValue.setText(String.valueOf(newValue));
        if (fromUser) {
            Native$PlayerCheats.SuperPickaxe.INSTANCE.setRadius(newValue);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
