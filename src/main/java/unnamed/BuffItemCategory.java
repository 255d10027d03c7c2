/*
 * Supplies a fixed, free buff icon catalog to the pack screens: most overrides return constants,
 * and the data-heavy work happens in three methods. filter sends a list of ids to native code and
 * unpacks the packed byte array it returns into one name string per entry. createFrom scans a list
 * of item entries for the sprite that matches a buff id, loads its bitmap through DimensionUtil
 * and wraps it in IconSpriteData. applyState hands the chosen values to native addBuff, and
 * getCategories reads the Buff group from the injected category storage.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fensaza.CheatMenu.Native$Info;
import com.fensaza.CheatMenu.Native$PlayerCheats;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class BuffItemCategory extends PackCatalog {
    /**
     * Source of the category list returned by getCategories; it is set once in the constructor.
     */
    public final ElementCategoriesStorage elementCategories;

    public BuffItemCategory(ElementCategoriesStorage elementCategoriesStorage) {
        super();
        this.elementCategories = elementCategoriesStorage;
    }

    @Override
    public final String getDescription() {
        return "terraria_item_categories_icons/buff";
    }

    @Override
    public final String getName() {
        return "terraria_item_categories_icons/buff/elements";
    }

    @Override
    public final String getTitle() {
        return "terraria_icons/buff/Buff_";
    }

    @Override
    public final boolean isFree() {
        return true;
    }

    @Override
    public final double getRating() {
        return 4.0d;
    }

    @Override
    public final List getCategories() {
        // The Buff entry of the shared storage is looked up on each call rather than cached here.
        return this.elementCategories.get(CategoryType.Buff);
    }

    @Override
    public final int getCount() {
        return 3600;
    }

    @Override
    public final IconSource findEntry(int i) {
        // Returns null for every index, so callers of this catalog never get an entry from it.
        return null;
    }

    @Override
    public final int getIndex(int i) {
        // Integer division groups consecutive indexes in blocks of 60: for example i = 59 gives 0,
        // and i = 125 gives 2.
        return i / 60;
    }

    @Override
    public final String getPath() {
        return "cm_buff_added";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final List filter(List list) {
        // The id list is turned into an int array for the native call, and the bytes that come
        // back are parsed below as a count followed by length-prefixed strings.
        byte[] buffNamesPacked = Native$Info.INSTANCE.getBuffNamesPacked(CollectionsKt.toIntArray((Collection) list));
        Intrinsics.checkNotNullParameter(buffNamesPacked, "data");
        ByteBuffer wrap = ByteBuffer.wrap(buffNamesPacked);
        // The length prefixes are read in the device's native byte order, so the native writer has
        // to use that same order or every count will be wrong.
        wrap.order(ByteOrder.nativeOrder());
        // Layout: count, then for each name its byte length followed by the bytes.
        int i = wrap.getInt();
        String[] strArr = new String[i];
        // Every slot starts as an empty string, so the array holds no nulls before the next loop
        // overwrites each one.
        for (int i2 = 0; i2 < i; i2++) {
            strArr[i2] = "";
        }
        for (int i3 = 0; i3 < i; i3++) {
            int length = wrap.getInt();
            // The bytes are decoded straight from the backing array at the buffer's position,
            // which works because wrap() gives an array offset of zero. For example, with count 2
            // the name lengths sit at bytes 4 and 11 for "abc" followed by "de".
            String str = new String(buffNamesPacked, wrap.position(), length, Charsets.UTF_8);
            ((Buffer) wrap).position(wrap.position() + length);
            strArr[i3] = str;
        }
        // The result is a fixed-size list view over the array.
        return ArraysKt.asList(strArr);
    }

    @Override
    public final int getSize() {
        return 216000;
    }

    @Override
    public final int getVersion() {
        return 60;
    }

    @Override
    public final IconSpriteData createFrom(PackManager packUtils, List list, int i) {
        Intrinsics.checkNotNullParameter(packUtils, "packUtils");
        Object obj;
        ItemEntry itemEntry;
        // The loop stops at the first entry that is either BUFF_DEPRECATED with id equal to i, or
        // GENERAL with a name that StringReplace.matches accepts against "Buff_" plus i. If no
        // entry matches, obj ends up null.
        String buffName = "Buff_" + i;
        Iterator it = ((Iterable) list).iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            itemEntry = (ItemEntry) obj;
            if (itemEntry.kind == ItemKind.BUFF_DEPRECATED && itemEntry.id == i) {
                break;
            }
        } while (!(itemEntry.kind == ItemKind.GENERAL && StringReplace.matches(itemEntry.name, buffName, false)));
        ItemEntry itemEntry2 = (ItemEntry) obj;
        if (itemEntry2 == null) {
            // There is no matching entry, so there is no sprite.
            return null;
        }
        Bitmap bitmap = DimensionUtil.loadBitmap(packUtils, itemEntry2);
        if (bitmap == null) {
            // The bitmap failed to load, so no sprite is produced either.
            return null;
        }
        // Deprecated buff entries supply their own frame count and duration when animated, and
        // otherwise a single frame with the value 100000. General entries get -1 for all three
        // values.
        if (itemEntry2.kind == ItemKind.BUFF_DEPRECATED) {
            if (itemEntry2.animated) {
                return new IconSpriteData(bitmap, itemEntry2.frameCount, 1, itemEntry2.frameDuration);
            }
            return new IconSpriteData(bitmap, 1, 1, 100000);
        }
        return new IconSpriteData(bitmap, -1, -1, -1);
    }

    @Override
    public final void applyState(int i, int i2, Integer num) {
        // i and i2 go straight to native code, and num is not used.
        Native$PlayerCheats.INSTANCE.addBuff(i, i2);
    }
}
