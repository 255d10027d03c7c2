package unnamed;

/**
 * Plain mutable holder; nothing keeps index within limit.
 */
public final class StateFlags {
   public int index;
   public int limit;
   public boolean active;
   public boolean visible;
}
