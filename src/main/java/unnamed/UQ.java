package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder under the decompiled name; it hands on to the real class.
 */
public abstract class UQ extends RecyclerView.ViewHolder {
    public UQ(View itemView) {
        super(itemView);
    }
}
