/*
 * Presents an effectively endless list by reporting Integer.MAX_VALUE items whenever any URL is
 * held, mapping each position back with a modulo. Each bind clears the recycled image, starts
 * loading the URL through MediaFactory and installs a click listener bound to that URL.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Endless carousel of a server pack's preview images (URLs); the items repeat, and a tap hands the
 * image's URL to onPreviewClick.
 */
public final class PreviewsAdapter extends RecyclerView.Adapter<PreviewsAdapter.PreviewHolder> {
    public final ArrayList<String> items = new ArrayList<>();
    public Function1 onPreviewClick;

    @Override
    public int getItemCount() {
        // Zero items when empty also keeps the modulo in onBindViewHolder from dividing by zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tl_adapter_preview_images_item, parent, false);
        RecyclerViewWorkaround.recordAdapterView(parent.getContext(), this, "ServerPackDetailsActivity.PreviewsAdapter");
        return new PreviewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        // E.g. with 3 URLs, position 7 shows item 7 % 3 = 1.
        String url = items.get(position % items.size());
        // Clearing first stops a recycled holder from showing its previous image while the new one
        // loads.
        holder.image.setImageDrawable(null);
        MediaFactory.loadImageInto(url, holder.image);
        holder.image.setOnClickListener(v -> {
            // onPreviewClick is read at tap time, so one set after binding still applies; while it
            // is null, taps do nothing.
            if (onPreviewClick != null) {
                onPreviewClick.invoke(url);
            }
        });
    }

    /** One preview image. */
    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PreviewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.item_image);
        }
    }
}
