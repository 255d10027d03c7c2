package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils$RecordException;

public final class RemapperItemsAdapter extends BindingListAdapter {
    public ItemCallback onItemClick;

    @Override
    public final void bind(BindingBase binding, Object item) {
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
            CrashlyticsRecorder.record(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        // The listener is set on every bind so that a recycled row clicks the item it currently
        // shows.
        root.setOnClickListener(new ThrottledClickListener(this, 2, itemMapping));
        ArmorMapping mapping = itemMapping.mapping;
        String iconData = mapping.iconData;
        // Stays null when there is no icon data, decoding fails or the type is unknown. It is
        // still applied below, which clears the icon left by a recycled row.
        Drawable drawable = null;
        if (iconData != null && iconData.length() != 0) {
            try {
                String str = mapping.iconData;
                Intrinsics.checkNotNull(str);
                // Flag 2 is Base64.NO_WRAP. Malformed data throws IllegalArgumentException, which
                // is caught below.
                byte[] iconDataBytes = Base64.decode(str, 2);
                Intrinsics.checkNotNullExpressionValue(iconDataBytes, "decode(...)");
                String iconType = mapping.iconType;
                // Icon data without a type throws here, and the catch below records it.
                if (iconType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iconType");
                    throw null;
                }
                if (iconType.equals("png")) {
                    Context context = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int length = iconDataBytes.length;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Keeps the bitmap at its encoded pixel size instead of scaling it for screen
                    // density.
                    options.inScaled = false;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(iconDataBytes, 0, length, options);
                    // decodeByteArray returns null for bytes it cannot decode, and then the row
                    // shows no icon.
                    if (bitmap != null) {
                        drawable = DrawableUtils.bitmapToDrawable(context, bitmap, true);
                    }
                } else if (iconType.equals("gif")) {
                    Context context2 = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    drawable = DrawableUtils.decodeGifDrawable(context2, iconDataBytes);
                } else {
                    String invalidType = mapping.iconType;
                    if (invalidType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconType");
                        throw null;
                    }
                    Throwable throwable = new Throwable("Invalid armor icon type: \"" + invalidType + "\"");
                    FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    instance.recordException(new CrashlyticsUtils$RecordException(throwable));
                }
            } catch (Exception e) {
                Exception exception = new Exception("Can't load icon for armor mapping", e);
                CrashlyticsLogger.record(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
            }
        }
        itemBinding.icon.setImageDrawable(drawable);
        itemBinding.label.setText(itemMapping.title);
    }

    @Override
    public final void onBindingInflated(BindingBase binding) {
        RemapperItemBinding itemBinding = (RemapperItemBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        Context context = itemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Registers this adapter under a fixed label each time a row binding is inflated.
        RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.RemapperItemsAdapter");
    }

    public RemapperItemsAdapter(InflateFunction inflate, BindCallback onBindViewHolder, int flags) {
        super(inflate, onBindViewHolder, flags);
    }
}
