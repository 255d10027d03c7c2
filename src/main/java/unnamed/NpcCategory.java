/*
 * Catalog entry for NPCs. It serves fixed settings through getters and spawns an NPC through the
 * native world-cheat bridge. It also fetches NPC names from native code as a packed byte array,
 * and picks an icon texture for an NPC id from a pack. It vibrates the device when one of a fixed
 * set of ids is set up. Category lists come from the shared ElementCategoriesStorage under
 * CategoryType.Npc.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import com.fensaza.CheatMenu.Native$Info;
import com.fensaza.CheatMenu.Native$WorldCheats;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

public final class NpcCategory extends PackCatalog {
    public final ElementCategoriesStorage categoryStorage;
    /**
     * These are the ids that make onSetup vibrate; the constructor fills the set once.
     */
    public final Set elementIds;
    public final boolean enabled;
    public final int priority;
    public final int maxCount = 60;
    public final int mode = 1;
    public final double scale = 4.0d;
    public final String eventKey = "cm_npc_added";
    public final String iconPath = "terraria_item_categories_icons/npc";
    public final String elementIconsPath = "terraria_item_categories_icons/npc/elements";
    public final String npcIconPath = "terraria_icons/npc/NPC_";

    public NpcCategory(ElementCategoriesStorage elementCategoriesStorage) {
        NullChecks.checkParameter(elementCategoriesStorage, "elementCategoriesStorage");
        this.categoryStorage = elementCategoriesStorage;
        ArrayList ids = new ArrayList();
        // IntRange includes both ends, so -65..-56 adds ten ids, -21..-16 adds six and 231..235
        // adds five. With 42, 176 and 427, the set holds 24 ids.
        CollectionsKt.addAll(ids, new IntRange(-65, -56));
        CollectionsKt.addAll(ids, new IntRange(-21, -16));
        ids.add(42);
        ids.add(176);
        CollectionsKt.addAll(ids, new IntRange(231, 235));
        ids.add(427);
        this.elementIds = CollectionUtils.toSet(ids);
        this.enabled = true;
        this.priority = 1;
    }

    @Override
    public final void applyState(int i, int i2, Integer num) {
        // The third argument is ignored; only the two ints reach spawnNPC.
        Native$WorldCheats.INSTANCE.spawnNPC(i, i2);
    }

    @Override
    public final int getCount() {
        return this.mode;
    }

    /**
     * Getters map to fields by position, not by name: getDescription returns iconPath, getName
     * returns elementIconsPath, getTitle returns npcIconPath and getPath returns eventKey.
     */
    @Override
    public final String getDescription() {
        return this.iconPath;
    }

    @Override
    public final int getIndex(int i) {
        return i;
    }

    @Override
    public final String getName() {
        return this.elementIconsPath;
    }

    @Override
    public final double getRating() {
        return this.scale;
    }

    @Override
    public final int getSize() {
        return this.maxCount;
    }

    @Override
    public final String getTitle() {
        return this.npcIconPath;
    }

    @Override
    public final int getVersion() {
        return this.priority;
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled always returns false, while isFree returns the enabled field, which is true.
        return false;
    }

    @Override
    public final boolean isFree() {
        return this.enabled;
    }

    @Override
    public final IconSource findEntry(int i) {
        return null;
    }

    @Override
    public final String getPath() {
        return this.eventKey;
    }

    @Override
    public final List getCategories() {
        return this.categoryStorage.get(CategoryType.Npc);
    }

    @Override
    public final void onSetup(Context context, int i) {
        // The int is boxed so it is compared against the Integer elements of the set.
        Integer num = i;
        if (this.elementIds.contains(num)) {
            Vibrator vibrator = ContextCompat.getSystemService(context, Vibrator.class);
            // If the device offers no vibrator service, setup ends quietly.
            if (vibrator == null) {
                return;
            }
            // From API 26 a one-shot VibrationEffect at default amplitude is used; older versions
            // take the plain duration call. Both vibrate for 300 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(300L);
            }
        }
    }

    @Override
    public final List filter(List list) {
        // The ids go to native code as an int array, and the names come back packed in one byte
        // array.
        byte[] npcNamesPacked = Native$Info.INSTANCE.getNpcNamesPacked(CollectionsKt.toIntArray((Collection) list));
        NullChecks.checkParameter(npcNamesPacked, "data");
        // Layout: count, then for each name its byte length followed by the bytes.
        ByteBuffer wrap = ByteBuffer.wrap(npcNamesPacked);
        // Native byte order is used so the length ints read the same way the native side wrote
        // them.
        wrap.order(ByteOrder.nativeOrder());
        int i = wrap.getInt();
        String[] strArr = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            strArr[i2] = "";
        }
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = wrap.getInt();
            // Each name is decoded as UTF-8 from the current position for its stated length, then
            // the position is moved past those bytes. For example, a count of 2 with names of 3
            // and 4 bytes uses 4+4+3+4+4 = 19 bytes.
            strArr[i3] = new String(npcNamesPacked, wrap.position(), i4, Charsets.UTF_8);
            ((Buffer) wrap).position(wrap.position() + i4);
        }
        // The returned list is backed by the array and has a fixed size.
        return ArraysKt.asList(strArr);
    }

    @Override
    public final IconSpriteData createFrom(PackManager packManager, List list, int i) {
        NullChecks.checkParameter(packManager, "packUtils");
        // For id 17 the prefix is "NPC_17".
        String prefix = "NPC_" + i;
        Iterator it = ((Iterable) list).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ItemEntry itemEntry = (ItemEntry) obj;
            // The first matching entry wins. It is either a deprecated NPC entry with the same id,
            // or a general entry whose name starts with the prefix.
            if ((itemEntry.kind == ItemKind.NPC_DEPRECATED && itemEntry.id == i) || (itemEntry.kind == ItemKind.GENERAL && StringReplace.startsWith(itemEntry.name, prefix, false))) {
                break;
            }
        }
        ItemEntry itemEntry2 = (ItemEntry) obj;
        if (itemEntry2 == null) {
            return null;
        }
        // If there is no matching entry or its bitmap fails to load, the result is null.
        Bitmap loadBitmap = DimensionUtil.loadBitmap(packManager, itemEntry2);
        if (loadBitmap == null) {
            return null;
        }
        ItemKind textureType = itemEntry2.kind;
        int i2 = itemEntry2.frameDuration;
        int i3 = itemEntry2.frameCount;
        boolean z = itemEntry2.animated;
        // Animated entries of either kind get (-1, frameCount, frameDuration). Non-animated
        // deprecated entries get (1, 1, 100000), and non-animated general entries get (-1, -1,
        // -1).
        return textureType == ItemKind.NPC_DEPRECATED ? z ? new IconSpriteData(loadBitmap, -1, i3, i2) : new IconSpriteData(loadBitmap, 1, 1, 100000) : z ? new IconSpriteData(loadBitmap, -1, i3, i2) : new IconSpriteData(loadBitmap, -1, -1, -1);
    }
}
