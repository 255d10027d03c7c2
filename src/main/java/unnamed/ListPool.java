package unnamed;

import java.util.ArrayList;

/**
 * The armor mapping asset (set_mappings/armor_mapping.json) as read by {@link #sPool}: its armor
 * (primaryItems), mask (secondaryItems) and vanity (tertiaryItems) sets.
 */
public final class ListPool {
    /**
     * Static, so every ListPool shares this one pool.
     */
    public static final MediaFactory sPool = new MediaFactory(16);
    public ArrayList primaryItems;
    public ArrayList secondaryItems;
    public ArrayList tertiaryItems;
}
