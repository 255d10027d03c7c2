/*
 * Abstract base for a pack catalog. Subclasses supply metadata, categories and per-pack lookups,
 * while the final helpers search categories by name and map category items to pack ids. A category
 * item's pack id is always the first entry of its ids list. Static helpers load an asset bitmap
 * and turn it into either a sprite animation or a single unfiltered BitmapDrawable. The static
 * cache, lock and pending list are shared by all catalogs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public abstract class PackCatalog {

    /**
     * A LinkedHashMap, so it iterates in insertion order.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final Object lock = new Object();
    public static ArrayList pending;

    public abstract IconSpriteData createFrom(PackManager manager, List list, int size);

    public abstract IconSource findEntry(int packId);

    public abstract List getCategories();

    public abstract int getCount();

    public abstract String getDescription();

    public abstract int getIndex(int packId);

    public abstract String getName();

    public abstract String getPath();

    public abstract int getSize();

    public abstract String getTitle();

    public abstract boolean isEnabled();

    public abstract boolean isFree();

    /**
     * Does nothing by default; only subclasses that override it do any setup.
     */
    public void onSetup(Context context, int i) {
    }

    public abstract List filter(List items);

    public abstract double getRating();

    public abstract int getVersion();

    public abstract void applyState(int packId, int index, Integer versionCode);

    // Decodes an asset without density scaling; null when it can't be read.
    public static final Bitmap loadAssetBitmap(Context context, String path) {
        // The stream is closed on every path. decodeStream itself returns null for data it cannot
        // decode.
        try (InputStream stream = context.getAssets().open(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static final Drawable toDrawable(Context context, Bitmap bitmap, int i, int i2, int i3, List list) {
        // A value above 1 in either of the first two counts selects a sprite animation. For
        // example, 1 and 1 give a static drawable, while 4 and 1 give an animation.
        if (i > 1 || i2 > 1) {
            return MediaFactory.createSpriteAnimation(MediaFactory.instance, context, bitmap, i, i2, i3, list, 64);
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        // Filtering is off, so scaled pixels stay hard-edged instead of being smoothed.
        bitmapDrawable.setFilterBitmap(false);
        return bitmapDrawable;
    }

    /**
     * Linear search by name that throws NoSuchElementException, rather than returning null, when
     * no category matches.
     */
    public final Category findCategory(String string) {
        for (Category category : (List<Category>) getCategories()) {
            if (Checks.areEqual(category.name, string)) {
                return category;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Looks up the category first, so an unknown category name throws too. An item matches when
     * its first id equals packId, and an item with an empty ids list makes first throw.
     */
    public final CategoryItem findItem(int packId, String categoryName) {
        for (CategoryItem item : (List<CategoryItem>) findCategory(categoryName).elements) {
            if (((Number) CollectionsKt.first(item.ids)).intValue() == packId) {
                return item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns the first id of each item in category order. For example, items with ids [3, 7] and
     * [5] give [3, 5].
     */
    public final ArrayList getCategoryItemIds(String categoryName) {
        Checks.checkParameter(categoryName, "categoryName");
        Iterable iterable = (Iterable) findCategory(categoryName).elements;
        // Pre-sized to the element count, or to 10 when the iterable is not a Collection.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ids.add(Integer.valueOf(((Number) CollectionsKt.first(((CategoryItem) it.next()).ids)).intValue()));
        }
        return ids;
    }
}
