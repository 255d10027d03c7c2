package unnamed;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Plain mutable record of a ViewHolder plus left, top, right and bottom values.
 */
public final class ConfigSnapshot {
    public ViewHolder holder;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
