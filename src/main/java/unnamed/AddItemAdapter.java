/*
 * Binds list rows for catalog items: each bind resolves an icon drawable, fills the title, name
 * and count text, sets a seek bar position and attaches click and seek listeners. The icon comes
 * from the first source that applies: the catalog item's own image asset (GIF or bitmap), then a
 * catalog entry (animated or static), then sprite data built from a pack list that is loaded once
 * and shared, and last an asset file named from the catalog title and item id. The seek bar range
 * and curve are fixed in the constructor from the catalog, and onBindingInflated sets each new
 * holder's seek bar maximum to that same range so bind can map counts onto it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.math.MathKt;

public final class AddItemAdapter extends BindingListAdapter {

    public final CategoryPanel window;

    public final PackCatalog delegate;

    public final Activity2 activity;

    public final ViewGroup parentView;

    public final ResourceProvider resourceProvider;

    public final PackManager packUtils;

    public final int minProgress;

    public final int maxProgress;

    public final double progressScale;

    public final int progressRange;

    public final double curveExponent;

    public AddItemAdapter(
            CategoryPanel window, PackCatalog delegate, Activity2 activity,
            ViewGroup parentView, ResourceProvider resourceProvider, PackManager packUtils) {
        super(ItemCallbacks.INSTANCE, null, 6);
        this.window = window;
        this.delegate = delegate;
        this.activity = activity;
        this.parentView = parentView;
        this.resourceProvider = resourceProvider;
        this.packUtils = packUtils;
        // The count range comes from the catalog once, so every row shares it; for example, a
        // version of 10 and a size of 110 give a range of 100, used both as the seek bar maximum
        // and as the scale in bind.
        this.minProgress = delegate.getVersion();
        this.maxProgress = delegate.getSize();
        int range = maxProgress - minProgress;

        progressScale = range;
        progressRange = range;
        // The rating becomes the curve exponent; bind raises the normalized count to
        // 1/curveExponent, so a value above 1 pushes small counts further along the bar.
        curveExponent = delegate.getRating();
    }

    /**
     * Returns the icon for a row, or null when no source yields an image, which clears the image
     * view in bind.
     */
    private Drawable onBindViewHolder(ItemHolder holder, LocalizedGameName item) {
        // The title row is shown only in preview mode, and it is hidden explicitly otherwise so a
        // recycled holder does not keep a stale title.
        if (window.showPreview) {
            holder.titleView.setVisibility(View.VISIBLE);
            TextView titleView = holder.titleView;
            // A missing label is filled with the item id and written back onto the item, so later
            // binds of the same item reuse it.
            if (item.label == null) {
                item.label = String.valueOf(item.itemId);
            }
            String label = item.label;
            titleView.setText(label);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        PackCatalog catalog = delegate;
        Context context = holder.itemView.getContext();
        ResourceProvider provider = resourceProvider;
        PackManager packManager = packUtils;
        String categoryName = item.categoryName;
        int categoryId = item.itemId;
        // Per-item display settings fall back to a scale of 1 and a quality of 100 when the
        // catalog item leaves them unset.
        CategoryItem item2 = catalog.findItem(categoryId, categoryName);
        Integer scaleValue = item2.scale;
        int scale;
        if (scaleValue != null) {
            scale = scaleValue;
        } else {
            scale = 1;
        }

        Integer qualityValue = item2.quality;
        int quality;
        if (qualityValue != null) {
            quality = qualityValue;
        } else {
            quality = 100;
        }

        List overlays = item2.overlays;
        ImageRef image = item2.image;
        if (image != null) {
            // Image paths are relative to the catalog name; a catalog named "a" with image path
            // "b.png" opens the asset "a/b.png".
            String path = CrashlyticsLogger.join(catalog.getName(), "/", item2.image.path);
            if (StringReplace.endsWith(item2.image.path, ".gif", false)) {
                // Any I/O failure while reading the GIF leaves the item without an image
                try {
                    InputStream stream = context.getAssets().open(path);
                    Drawable gif;
                    try {
                        gif = MediaFactory.loadGifFromStream(context, stream);
                    } catch (Throwable e) {
                        // The stream is closed on the failure path as well as after a successful
                        // decode, and the original error is rethrown.
                        AppUtils.closeAndAddSuppressed(stream, e);
                        throw e;
                    }
                    AppUtils.closeAndAddSuppressed(stream, (Throwable) null);
                    return gif;
                } catch (IOException e) {
                    return null;
                }
            } else {
                // Any path that does not end in ".gif" is decoded as a single-frame bitmap with
                // the item's scale and quality; a failed decode gives no drawable.
                Bitmap bitmap = PackCatalog.loadAssetBitmap(context, path);
                return bitmap != null ? PackCatalog.toDrawable(context, bitmap, scale, 1, quality, overlays) : null;
            }
        } else {
            // Without an image path the catalog entry for the id decides the frame count: an
            // AnimatedIcon supplies frames and overrides the quality, a StaticIcon uses one frame
            // and keeps the item quality, and any other subtype throws InvalidIconException.
            IconSource item3 = catalog.findEntry(categoryId);
            if (item3 != null) {
                int frames;
                if (item3 instanceof AnimatedIcon) {
                    frames = ((AnimatedIcon) item3).frames;
                } else {
                    if (!(item3 instanceof StaticIcon)) {
                        throw new InvalidIconException(0);
                    }

                    frames = 1;
                }

                if (item3 instanceof AnimatedIcon) {
                    quality = ((AnimatedIcon) item3).quality;
                } else if (!(item3 instanceof StaticIcon)) {
                    throw new InvalidIconException(0);
                }

                return PackCatalog.toDrawable(context, (Bitmap) item3.bitmap, scale, frames, quality, overlays);
            } else {
                // The shared pack list is loaded at most once: the second read inside the lock
                // stops a thread that waited on the lock from loading it again after another
                // thread already stored it.
                ArrayList packs = PackCatalog.pending;
                if (packs == null) {
                    synchronized (PackCatalog.lock) {
                        packs = PackCatalog.pending;
                        if (packs == null) {
                            packs = provider.loadPacks();
                            PackCatalog.pending = packs;
                        }
                    }
                }

                IconSpriteData sprite = catalog.createFrom(packManager, packs, categoryId);
                if (sprite != null) {
                    // -1 in the sprite data means "use the item's default"
                    int spriteScale;
                    if (sprite.sampleSize != -1) {
                        spriteScale = sprite.sampleSize;
                    } else {
                        spriteScale = scale;
                    }

                    int spriteFrames;
                    // For frames the fallback is a single frame rather than an item value.
                    if (sprite.frames != -1) {
                        spriteFrames = sprite.frames;
                    } else {
                        spriteFrames = 1;
                    }

                    int spriteQuality;
                    if (sprite.quality != -1) {
                        spriteQuality = sprite.quality;
                    } else {
                        spriteQuality = quality;
                    }

                    return PackCatalog.toDrawable(context, (Bitmap) sprite.bitmap, spriteScale, spriteFrames, spriteQuality, overlays);
                } else {
                    // Last resort is an asset named title, id and ".webp" joined directly; a title
                    // of "x/" and id 42 give "x/42.webp".
                    Bitmap bitmap = PackCatalog.loadAssetBitmap(context, catalog.getTitle() + categoryId + ".webp");
                    return bitmap != null ? PackCatalog.toDrawable(context, bitmap, scale, 1, quality, overlays) : null;
                }
            }
        }
    }

    @Override
    public void bind(ViewProvider viewProvider, Object item) {
        LocalizedGameName packItem = (LocalizedGameName) item;
        ItemHolder holder = (ItemHolder) viewProvider;

        Drawable drawable = onBindViewHolder(holder, packItem);
        holder.imageView.setImageDrawable(drawable);
        String label = packItem.itemName;
        // A prefix is prepended only when the catalog is enabled and the item has a prefix id
        // other than -1, for example "Big" and "Box" become "Big Box".
        if (!delegate.isEnabled() || packItem.prefixId == -1) {
            label = packItem.itemName;
        } else {
            label = CrashlyticsLogger.join(packItem.prefixName, " ", packItem.itemName);
        }

        holder.nameView.setText(label);

        // The count text shows the catalog's index for the count, not the raw count.
        holder.countView.setText(String.valueOf(delegate.getIndex(packItem.count)));
        int version = minProgress;
        // Worked example: with min 10, max 110 and exponent 2, a count of 35 gives p = 25/100 =
        // 0.25, then 0.25^(1/2) = 0.5, times 100 = 50.
        double p = (double) (packItem.count - version) / (double) (maxProgress - version);

        // The seek bar position follows a power curve of the normalized progress
        int progress = MathKt.roundToInt(Math.pow(p, 1 / curveExponent) * progressScale);
        holder.seekBar.setProgress(progress);
        holder.imageView.setOnClickListener(new OpenLinkClickListener(this, holder, packItem));
        // The name view gets a click listener only when the catalog is enabled; the integer passed
        // to each ClickDispatcher tells the four click targets apart.
        if (delegate.isEnabled()) {
            holder.nameView.setOnClickListener(new ClickDispatcher(this, packItem, 0));
        }

        holder.actionView.setOnClickListener(new ClickDispatcher(this, packItem, 1));
        holder.detailView.setOnClickListener(new ClickDispatcher(this, packItem, 2));
        holder.removeView.setOnClickListener(new ClickDispatcher(this, packItem, 3));
        holder.seekBar.setOnSeekBarChangeListener(new ProgressListener(this, packItem));
    }


    @Override
    public void onBindingInflated(ViewProvider viewProvider) {
        ItemHolder holder = (ItemHolder) viewProvider;

        View itemView = holder.itemView;
        Context context = itemView.getContext();
        RecyclerViewWorkaround.recordAdapterView(context, this, "AddItem.ItemsAdapter");
        // The image view is shown only for free catalogs.
        holder.imageView.setVisibility(delegate.isFree() ? View.VISIBLE : View.GONE);
        // The maximum uses the same rounded scale that bind multiplies by, so a count equal to
        // maxProgress puts the thumb at the end of the bar.
        int max = MathKt.roundToInt(progressScale);
        AppCompatSeekBar seekBar = holder.seekBar;
        seekBar.setMax(max);
        Context context2 = itemView.getContext();
        seekBar.setThumb(CoroutineUtils.getSeekBarThumb(context2));
    }

}
