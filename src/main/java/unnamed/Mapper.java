/*
 * One Comparator class serves several list sorts, with kind choosing the rule. The server-pack
 * kinds share one field comparison and differ only in which field they use and in direction.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

/**
 * The launcher's list orders, picked by kind. 6: (date, file) pairs, newest first. 9: menu themes, in
 * the order listed (the first commit doesn't hold theirs). 15: local packs
 * by name, ignoring case. 17 to 21: server packs by name, downloads, latest update, being a bonus
 * pack and being the easter-egg pack, ascending; 22 to 26: the same descending. Ties go by name.
 */
public final class Mapper implements Comparator<Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 6:
                // b is compared to a, so later dates sort first.
                return ((Date) ((NamedPair) b).first).compareTo((Date) ((NamedPair) a).first);
            case 9:
                // Every pair ties, so a stable sort such as List.sort leaves the themes in their
                // incoming order.
                return 0;
            case 15:
                return String.CASE_INSENSITIVE_ORDER.compare(((ContentSource) a).name, ((ContentSource) b).name);
            default: {
                // Kinds 17 to 21 map to fields 0 to 4, and 22 to 26 map to the same fields. For
                // example, kind 23 gives field 1, downloads, and its result is negated.
                int field = kind >= 22 ? kind - 22 : kind - 17;
                int order = compareServerPacks(field, (ServerPack) a, (ServerPack) b);
                if (order == 0) {
                    // The name tie-break is never negated, so packs with equal fields fall back to
                    // ascending title even in descending kinds.
                    return String.CASE_INSENSITIVE_ORDER.compare(((ServerPack) a).title, ((ServerPack) b).title);
                }
                return kind >= 22 ? -order : order;
            }
        }
    }

    private static int compareServerPacks(int field, ServerPack a, ServerPack b) {
        switch (field) {
            case 0:
                return String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title);
            case 1:
                return Integer.compare(a.downloads, b.downloads);
            case 2:
                // In ascending order, packs without a latest update come before those with one.
                return compareNullable(a.latestUpdate, b.latestUpdate);
            case 3:
                // false sorts before true, so ascending order puts packs without a bonus key
                // first.
                return Boolean.compare(a.bonusKey != null, b.bonusKey != null);
            default:
                return Boolean.compare(LogoEasterEggHelper.SPECIAL_PACK_UUID.equals(a.id), LogoEasterEggHelper.SPECIAL_PACK_UUID.equals(b.id));
        }
    }

    private static <T extends Comparable<T>> int compareNullable(T a, T b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
