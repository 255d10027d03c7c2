/*
 * Holds a list row's icon and title views. They are looked up once, when the holder is built, so
 * later binding code can reuse them without searching the view tree.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentano.terlauncher.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class IconTitleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public IconTitleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.icon);
        // A missing id throws here. A view of the wrong type fails the cast on the next line
        // instead.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
    }
}
