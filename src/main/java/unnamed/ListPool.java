package unnamed;

import java.util.ArrayList;

public final class ListPool {
    /**
     * Static, so every ListPool shares this one pool.
     */
    public static final MediaFactory sPool = new MediaFactory(16);
    public ArrayList primaryItems;
    public ArrayList secondaryItems;
    public ArrayList tertiaryItems;
}
