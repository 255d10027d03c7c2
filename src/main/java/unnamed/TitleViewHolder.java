/*
 * Row holder that looks up the title TextView once, when the holder is created, so binding code
 * can reuse it instead of searching the view tree.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zentano.terlauncher.R;

public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(final View itemView) {
        super(itemView);
        final View view = itemView.findViewById(R.id.title);
        RuntimeChecks.checkExpressionNotNull(view, "findViewById(...)");
        this.titleView = (TextView) view;
    }
}
