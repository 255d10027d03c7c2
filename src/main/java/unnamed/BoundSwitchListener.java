/*
 * Turns a switch toggle into a copy of the holder's bound FieldRow that carries a BoolField with
 * the new checked state. That copy is passed to the adapter's listener.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class BoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PackFieldAdapter viewModel;
    public final SettingViewHolder holder;

    public BoundSwitchListener(PackFieldAdapter viewModel, SettingViewHolder holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PackTagMapper listener = viewModel.listener;
        FieldRow boundItem = holder.valueHolder;
        // A holder that has not been bound yet throws UninitializedPropertyAccessException; the
        // throw null only satisfies the compiler.
        if (boundItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boundItem");
            throw null;
        }

        listener.invoke(FieldRow.withValue(boundItem, new BoolField(isChecked)));
    }
}
