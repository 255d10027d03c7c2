/*
 * Inflates or binds the switch-row layout and keeps its root, label, toggle and settings button in
 * final fields. inflate ends in bind, bind ends in the constructor, and getView returns the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_switch_option: a cheat switch row with its title, toggle and settings button.
 */
public final class SwitchOptionHolder implements ViewProvider {
    public final View root;
    public final TextView label;
    public final AppCompatToggleButton toggle;
    public final View row;

    public SwitchOptionHolder(View root, TextView label, AppCompatToggleButton toggle, View row) {
        this.root = root;
        this.label = label;
        this.toggle = toggle;
        this.row = row;
    }

    public static SwitchOptionHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root the parent's layout
        // params; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cm_switch_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated cm_switch_option layout; a missing view throws naming its id. */
    public static SwitchOptionHolder bind(View root) {
        // The fourth view, settings_button, is stored in the field named row, and a missing id
        // throws before any holder exists.
        return new SwitchOptionHolder((View) root,
                ViewBindings.requireView(root, R.id.label),
                ViewBindings.requireView(root, R.id.toggle),
                ViewBindings.requireView(root, R.id.settings_button));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
