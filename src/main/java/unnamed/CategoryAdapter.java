/*
 * Binds two kinds of list rows, chosen once by the constructor through mode: mode 0 shows Category
 * items as icons looked up in a PackCatalog, and mode 1 shows SelectableItem tags as text produced
 * by a PackTagMapper. delegate holds whichever of these the mode needs and is cast back in each
 * branch, so mode and delegate must stay paired. Both modes send clicks to an ItemClickListener
 * built from this adapter, the mode number and the bound item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;
import android.widget.ImageView;

import com.zentano.terlauncher.R;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BindingListAdapter {

    public final int mode;
    public final Object delegate;
    public final AdaptedFunction listener;

    /**
     * Mode 0 constructor: pairs CategoryDiff with a PackCatalog delegate and rejects a null
     * catalog, reporting it under the name delegate.
     */
    public CategoryAdapter(PackCatalog catalog, PackTagMapper clickHandler) {
        super(CategoryDiff.INSTANCE, null, 6);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(catalog, "delegate");
        this.delegate = catalog;
        this.listener = clickHandler;
    }

    public CategoryAdapter(PackTagMapper labelMapper, PackTagMapper clickHandler) {
        // Mode 1 constructor: pairs TagDiff with the label mapper, which is not null-checked here.
        super(TagDiff.INSTANCE, null, 6);
        this.mode = 1;
        this.delegate = labelMapper;
        this.listener = clickHandler;
    }

    @Override
    public void onBindingInflated(ViewProvider provider) {
        // Only mode 0 adds setup at inflation; tag rows keep the superclass behaviour.
        switch (mode) {
            default: {
                super.onBindingInflated(provider);
                return;
            }
            case 0: {
                CategoryBinding binding = (CategoryBinding) provider;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                View view = binding.image;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                RecyclerViewWorkaround.recordAdapterView(context, this, "CategoriesAdapter");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                BitmapDrawable drawable = MediaFactory.resourceToDrawable(context2, R.drawable.cm_category_selected_background);
                // Fails at once if the selection background resource yields no drawable.
                Intrinsics.checkNotNull(drawable);

                // The pressed entry is added before the wildcard because a StateListDrawable uses
                // the first matching state; in the other order the wildcard would match every
                // state and the highlight would never show. Unpressed rows get no background.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable);
                stateListDrawable.addState(StateSet.WILD_CARD, null);
                view.setBackground(stateListDrawable);
                return;
            }
        }
    }

    @Override
    public final void bind(ViewProvider provider, Object item) {

        switch (mode) {
            case 0: {
                CategoryBinding binding = (CategoryBinding) provider;
                Category categoryItem = (Category) item;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                ImageView imageView = binding.image;
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                android.graphics.drawable.Drawable drawable;
                Intrinsics.checkNotNullParameter(categoryItem.name, "category");
                // Icons are resolved by category name through the catalog; only AssetIcon and
                // FileIcon are handled, and any other kind ends in IllegalStateExceptionStub.
                CategoryIcon icon = ((PackCatalog) delegate).findCategory(categoryItem.name).icon;
                if (icon instanceof AssetIcon) {
                    // Asset paths are relative to the catalog description, e.g. description
                    // packs/retro and icon path cat.png open packs/retro/cat.png.
                    String assets = ((PackCatalog) delegate).getDescription() + '/' + ((AssetIcon) icon).path;
                    InputStream stream;
                    try {
                        stream = context.getAssets().open(assets);
                    } catch (IOException e) {
                        // bind cannot declare IOException, so sneakyThrow rethrows it unchanged.
                        throw sneakyThrow(e);
                    }

                    try {
                        // Only a name ending in .gif goes to the GIF loader; every other asset is
                        // decoded as a still image.
                        if (StringReplace.endsWith(assets, ".gif", false)) {
                            Intrinsics.checkNotNull(stream);
                            drawable = MediaFactory.loadGifFromStream(context, stream);
                            Intrinsics.checkNotNull(drawable);
                        } else {
                            Intrinsics.checkNotNull(stream);
                            drawable = (android.graphics.drawable.Drawable) MediaFactory.streamToDrawable(context, stream, true);
                            Intrinsics.checkNotNull(drawable);
                        }
                    } catch (Throwable ths) {
                        // Works like try-with-resources: the stream is closed in finally, with the
                        // failure passed along for suppression, and the original throwable
                        // propagates.
                        try {
                            throw sneakyThrow(ths);
                        } finally {
                            AppUtils.closeAndAddSuppressed(stream, ths);
                        }
                    }
                    // On success the stream is closed with no pending failure.
                    AppUtils.closeAndAddSuppressed(stream, null);
                } else if (icon instanceof FileIcon) {
                    String asset = ((FileIcon) icon).path;
                    if (StringReplace.endsWith(asset, ".gif", false)) {
                        try {
                            drawable = MediaFactory.loadGifFromFile(context, FileUtils.fromPath(asset));
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(asset, "file");
                        BitmapFactory.Options drawObject = new BitmapFactory.Options();
                        // With inScaled off, the bitmap keeps the file's own pixel size instead of
                        // being scaled for screen density, and setFilterBitmap(false) keeps hard
                        // pixel edges when the view stretches it.
                        drawObject.inScaled = false;
                        Bitmap bitmap = BitmapFactory.decodeFile(asset, drawObject);
                        if (bitmap != null) {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                            drawable.setFilterBitmap(false);
                        } else {
                            // decodeFile returns null for a missing or undecodable file; the null
                            // drawable then clears the image instead of failing.
                            drawable = null;
                        }
                    }
                } else {
                    throw new IllegalStateExceptionStub(0);
                }
                imageView.setImageDrawable(drawable);
                // The click listener carries mode 0 and the bound category.
                imageView.setOnClickListener(new ItemClickListener(this, 0, categoryItem));
                return;
            }
            default: {
                TagBinding binding = (TagBinding) provider;
                SelectableItem tagItem = (SelectableItem) item;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                View.OnClickListener clickListener = new ItemClickListener(this, 1, tagItem);
                View view = binding.root;
                view.setOnClickListener(clickListener);
                // The mapper turns the tag's item into the label text; setting the selected state
                // lets selector drawables reflect the item's selection.
                binding.label.setText((CharSequence) ((PackTagMapper) delegate).invoke(tagItem.item));
                view.setSelected(tagItem.selected);
                return;
            }

        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original checked exception is thrown.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns.
        throw (T) thrown;
    }
}
