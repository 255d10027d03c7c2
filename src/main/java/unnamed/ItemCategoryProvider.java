package unnamed;

import android.graphics.Bitmap;

import com.fensaza.CheatMenu.Native$Info;
import com.fensaza.CheatMenu.Native$PlayerCheats;
import com.fensaza.native_api.ModTextureInfo;
import com.fensaza.native_api.Textures;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies item data to the pack catalog: which categories hold items, item names, icons and the
 * action that gives an item. applyState hands the item id, a second value and an optional count to
 * the native cheat layer. filter asks native code for the names of a list of ids and unpacks its
 * byte array. findEntry builds an icon from a mod texture, and createFrom finds a matching pack
 * entry and turns its bitmap into sprite data with a frame layout chosen by the entry's kind. The
 * other getters return fixed metadata.
 */
public final class ItemCategoryProvider extends PackCatalog {
    public final ElementCategoriesStorage elementCategoriesStorage;

    public ItemCategoryProvider(ElementCategoriesStorage elementCategoriesStorage) {
        Intrinsics.checkNotNullParameter(elementCategoriesStorage, "elementCategoriesStorage");
        this.elementCategoriesStorage = elementCategoriesStorage;
    }

    @Override
    public final void applyState(int i, int i2, Integer num) {
        Native$PlayerCheats cheats = Native$PlayerCheats.INSTANCE;
        // A missing count is passed as 0.
        cheats.addItem(i, i2, num != null ? num.intValue() : 0);
    }

    @Override
    public final List getCategories() {
        CategoryType categoryType = CategoryType.Item;
        return this.elementCategoriesStorage.get(categoryType);
    }

    @Override
    public final int getIndex(int i) {
        // Item indices are used as they are, with no remapping.
        return i;
    }

    @Override
    public final List filter(List list) {
        // The packed array holds a native-order int count, then for each name an int byte length
        // and that many UTF-8 bytes.
        byte[] itemNamesPacked = Native$Info.INSTANCE.getItemNamesPacked(CollectionsKt.toIntArray((Collection) list));
        Intrinsics.checkNotNullParameter(itemNamesPacked, "data");
        ByteBuffer buffer = ByteBuffer.wrap(itemNamesPacked);
        // Native order matches how native code wrote the ints; a different order would misread
        // every length.
        buffer.order(ByteOrder.nativeOrder());
        int count = buffer.getInt();
        String[] names = new String[count];
        for (int index = 0; index < count; index++) {
            names[index] = "";
        }
        // each name is stored as a length followed by its bytes
        for (int index = 0; index < count; index++) {
            int length = buffer.getInt();
            // Because the buffer wraps the whole array from offset 0, its position is also the
            // array index where the name's bytes begin.
            String name = new String(itemNamesPacked, buffer.position(), length, Charsets.UTF_8);
            // new String does not move the buffer, so the position is moved past the name by hand;
            // for count 2 with entries 3 "abc" and 1 "x" this gives ["abc", "x"].
            buffer.position(buffer.position() + length);
            names[index] = name;
        }
        // The returned list is a fixed-size view over the array, in the same order as the
        // requested ids.
        return ArraysKt.asList(names);
    }

    @Override
    public final IconSource findEntry(int i) {
        // Items with no mod texture, and textures that fail to decode, yield null rather than an
        // icon.
        ModTextureInfo modItemTextureInfo = Textures.INSTANCE.getModItemTextureInfo(i);
        if (modItemTextureInfo == null) {
            return null;
        }
        Bitmap bitmap = BitmapDecoder.decode(FileUtils.readFile(modItemTextureInfo.getFile()), false);
        if (bitmap == null) {
            return null;
        }
        if (modItemTextureInfo instanceof ModTextureInfo.AnimatedModTextureInfo) {
            ModTextureInfo.AnimatedModTextureInfo info = (ModTextureInfo.AnimatedModTextureInfo) modItemTextureInfo;
            // An animated texture keeps its horizontal frame count and per-frame time.
            return new AnimatedIcon(bitmap, info.getHorizontalFramesCount(), info.getMillisPerFrame());
        }
        if (!(modItemTextureInfo instanceof ModTextureInfo.StaticModTextureInfo)) {
            // Any texture info that is neither animated nor static is rejected with an exception.
            throw new InvalidIconException(0);
        }
        return new StaticIcon(bitmap);
    }

    @Override
    public final IconSpriteData createFrom(PackManager packUtils, List list, int i) {
        Intrinsics.checkNotNullParameter(packUtils, "packUtils");
        // General entries are matched by name, so id 42 looks for "Item_42".
        String s = "Item_" + i;
        ItemEntry found = null;
        for (Object o : list) {
            ItemEntry entry = (ItemEntry) o;
            ItemKind type = entry.kind;
            // The first entry in list order that matches wins: ITEM_DEPRECATED and ITEM entries
            // match on id, GENERAL entries on the name built above.
            if ((type == ItemKind.ITEM_DEPRECATED && entry.id == i)
                    || (type == ItemKind.ITEM && entry.id == i)
                    || (type == ItemKind.GENERAL && StringReplace.matches(entry.name, s, false))) {
                found = entry;
                break;
            }
        }
        if (found == null) {
            return null;
        }
        Bitmap bitmap = DimensionUtil.loadBitmap(packUtils, found);
        if (bitmap == null) {
            return null;
        }
        // the frame layout depends on the entry type's position in its enum
        int ordinal = found.kind.ordinal();
        int frameMillis = found.frameDuration;
        boolean animated = found.animated;
        IconSpriteData texture;
        // Ordinal 1 puts frameCount in the second argument and 1 in the third; ordinal 5 puts 1 in
        // the second and frameCount in the third; any other kind uses -1 for the second.
        // Non-animated entries of kinds 1 and 5 get 1, 1, 100000, others get -1 for all three.
        if (ordinal != 1) {
            int verticalFrames = found.frameCount;
            if (ordinal != 5) {
                texture = animated ? new IconSpriteData(bitmap, -1, verticalFrames, frameMillis) : new IconSpriteData(bitmap, -1, -1, -1);
            } else {
                texture = animated ? new IconSpriteData(bitmap, 1, verticalFrames, frameMillis) : new IconSpriteData(bitmap, 1, 1, 100000);
            }
        } else {
            texture = animated ? new IconSpriteData(bitmap, found.frameCount, 1, frameMillis) : new IconSpriteData(bitmap, 1, 1, 100000);
        }
        return texture;
    }

    @Override
    public final String getDescription() {
        return "terraria_item_categories_icons/item";
    }

    @Override
    public final double getRating() {
        return 4.0d;
    }

    @Override
    public final int getSize() {
        return 5000;
    }

    @Override
    public final String getTitle() {
        return "terraria_icons/item/Item_";
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isFree() {
        return true;
    }

    @Override
    public final String getName() {
        return "terraria_item_categories_icons/item/elements";
    }

    @Override
    public final String getPath() {
        return "cm_item_added";
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
