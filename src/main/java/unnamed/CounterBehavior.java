/*
 * An LRU cache that sizes entries by each value's own getSize, reports evicted values to an
 * optional removal listener, and can shrink itself by a memory-trim level.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public final class CounterBehavior extends LruCache {

  public MemoryCache.ResourceRemovedListener delegate;

  public CounterBehavior(long maxSize) {
    super(maxSize);
  }

  @Override
  public final int getSize(Object obj) {
    // A null value is counted as size 1 rather than 0.
    PointValue pointValue = (PointValue) obj;
    if (pointValue == null) {
      return 1;
    }
    return pointValue.getSize();
  }

  @Override
  public final void onItemEvicted(Object obj, Object obj2) {
    Key counterKey = (Key) obj;
    PointValue pointValue = (PointValue) obj2;
    // While no listener is set, evictions are ignored, and a null value is never reported.
    MemoryCache.ResourceRemovedListener counterOwner = this.delegate;
    if (counterOwner != null) {
      if (pointValue != null) {
        counterOwner.onResourceRemoved(pointValue);
      }
    }
  }

  /**
   * Level 40 and above empties the cache. Levels 20 to 39, and exactly 15, halve it, so a max size
   * of 100 trims to 50. Any other level leaves it unchanged.
   */
  public final void trimToLevel(int i) {
    if (i >= 40) {
      trimToSize(0L);
    } else if (i >= 20 || i == 15) {
      long j;
      synchronized (this) {
        j = getMaxSize();
      }
      trimToSize(j / 2);
    }
  }

}
