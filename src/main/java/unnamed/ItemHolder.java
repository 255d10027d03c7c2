/*
 * The binding of one element row. inflate builds the row from its layout, finds its views by id
 * and keeps them in fields. getView hands the root to any code that takes a ViewProvider, and
 * ItemCallbacks exposes inflate as a function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout cm_additem_item: an element row of the add window with its icon, id, name, count with a seek bar, min and max buttons and the add button.
 */
public final class ItemHolder implements ViewProvider {
    public final View itemView;
    public final PixelatedImageView imageView;
    public final TextView titleView;
    public final TextView nameView;
    public final TextView countView;
    public final AppCompatSeekBar seekBar;
    public final View actionView;
    public final View detailView;
    public final View removeView;

    public ItemHolder(View itemView, PixelatedImageView imageView, TextView titleView, TextView nameView, TextView countView, AppCompatSeekBar seekBar, View actionView, View detailView, View removeView) {
        this.itemView = itemView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.nameView = nameView;
        this.countView = countView;
        this.seekBar = seekBar;
        this.actionView = actionView;
        this.detailView = detailView;
        this.removeView = removeView;
    }

    public static ItemHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the row's own root. Attaching
        // inside inflate would return parent instead, and the id lookups would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.cm_additem_item, parent, false);
        if (attachToParent) {
            // With attaching requested, parent must be non-null, and the row is added as its last
            // child.
            parent.addView(root);
        }
        // Views fill the fields in constructor order: count_setting becomes the seek bar, and
        // count_min, count_max and add_button fill actionView, detailView and removeView.
        return new ItemHolder((View) root,
                ViewBindings.requireView(root, R.id.image),
                ViewBindings.requireView(root, R.id.title),
                ViewBindings.requireView(root, R.id.name),
                ViewBindings.requireView(root, R.id.count),
                ViewBindings.requireView(root, R.id.count_setting),
                ViewBindings.requireView(root, R.id.count_min),
                ViewBindings.requireView(root, R.id.count_max),
                ViewBindings.requireView(root, R.id.add_button));
    }

    @Override
    public View getView() {
        return this.itemView;
    }
}
