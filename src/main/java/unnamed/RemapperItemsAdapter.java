/*
 * Binds each row of a remapper list. A bind attaches a fresh click listener for the item, decodes
 * the item's base64 icon as a PNG bitmap or a GIF, and shows that icon with the item's title. An
 * unknown icon type is reported, and any failure while decoding is reported, leaving the row
 * without an icon. The constructor supplies the row inflater and treats two items as the same when
 * their titles are equal. onBindingInflated records each inflated row's adapter with
 * RecyclerViewWorkaround.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import pl.droidsonroids.gif.GifDrawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of a remapper page: the armor sets the pack can be remapped to, each with its icon and name.
 * A tap goes to onItemClick (through ThrottledClickListener kind 2).
 */
public final class RemapperItemsAdapter extends BindingListAdapter {
    public ItemCallback onItemClick;

    @Override
    public final void bind(ViewProvider binding, Object item) {
        RemapperItemBinding itemBinding = (RemapperItemBinding) binding;
        ItemMapping itemMapping = (ItemMapping) item;
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        View root = itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // report calls made off the main thread
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.record(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        // The listener is replaced on each bind so that a recycled row acts on its current item.
        root.setOnClickListener(new ThrottledClickListener(this, 2, itemMapping));
        ItemDetails mapping = itemMapping.mapping;
        String iconData = mapping.iconData;
        Drawable drawable = null;
        // A null or empty string skips decoding and leaves the icon cleared.
        if (iconData != null && iconData.length() != 0) {
            try {
                String str = mapping.iconData;
                Intrinsics.checkNotNull(str);
                // Flag 2 is Base64.NO_WRAP; malformed input throws IllegalArgumentException, which
                // the catch below records.
                byte[] iconDataBytes = Base64.decode(str, 2);
                Intrinsics.checkNotNullExpressionValue(iconDataBytes, "decode(...)");
                String iconType = mapping.iconType;
                if (iconType == null) {
                    // A missing type throws a RuntimeException inside the try, so it is recorded
                    // as an icon-load failure.
                    Intrinsics.throwUninitializedPropertyAccessException("iconType");
                    throw null;
                }
                if (iconType.equals("png")) {
                    Context context = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int length = iconDataBytes.length;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inScaled false keeps the bitmap at its stored pixel size instead of scaling
                    // it for screen density.
                    options.inScaled = false;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(iconDataBytes, 0, length, options);
                    // decodeByteArray returns null for bytes it cannot decode; the row then has no
                    // icon, and nothing is reported.
                    if (bitmap != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Pixel art stays sharp when scaled.
                        bitmapDrawable.setFilterBitmap(false);
                        drawable = bitmapDrawable;
                    }
                } else if (iconType.equals("gif")) {
                    Context context2 = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // GifDrawable decodes straight from the bytes; an IOException from bad data
                    // reaches the catch below.
                    drawable = new GifDrawable(iconDataBytes);
                } else {
                    String invalidType = mapping.iconType;
                    if (invalidType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconType");
                        throw null;
                    }
                    // An unrecognised type is only recorded, not thrown, and drawable stays null.
                    Throwable throwable = new Throwable("Invalid armor icon type: \"" + invalidType + "\"");
                    FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    instance.recordException(new CrashlyticsUtils.RecordException(throwable));
                }
            } catch (Exception e) {
                // Wraps the cause so the report keeps the original exception.
                Exception exception = new Exception("Can't load icon for armor mapping", e);
                CrashlyticsLogger.record(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
            }
        }
        // Null clears any icon left over from the row's previous item.
        itemBinding.icon.setImageDrawable(drawable);
        itemBinding.label.setText(itemMapping.title);
    }

    @Override
    public final void onBindingInflated(ViewProvider binding) {
        RemapperItemBinding itemBinding = (RemapperItemBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        Context context = itemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.RemapperItemsAdapter");
    }

    public RemapperItemsAdapter() {
        super((Function3) (inflater, parent, attach) -> {
            RemapperItemBinding itemBinding = RemapperItemBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, (Boolean) attach);
            return itemBinding;
        }, (Function2) (oldItem, newItem) -> ((ItemMapping) oldItem).title.equals(((ItemMapping) newItem).title), 4);
    }
}
