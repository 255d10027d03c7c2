package unnamed;

public final class CounterBehavior extends LruCache {

  public CounterOwner delegate;

  public CounterBehavior(long maxSize) {
    super(maxSize);
  }

  @Override
  public final int getSize(Object obj) {
    PointValue pointValue = (PointValue) obj;
    if (pointValue == null) {
      return 1;
    }
    return pointValue.getSize();
  }

  @Override
  public final void onItemEvicted(Object obj, Object obj2) {
    CounterKey counterKey = (CounterKey) obj;
    PointValue pointValue = (PointValue) obj2;
    CounterOwner counterOwner = this.delegate;
    if (counterOwner != null) {
      if (pointValue != null) {
        counterOwner.recycler.recycle(pointValue, true);
      }
    }
  }

  public final void trimToLevel(int i) {
    // Level 40 or more empties the cache. Level 15, or 20 to 39, halves it: maxSize 100 trims to
    // 50. Other levels do nothing.
    if (i >= 40) {
      trimToSize(0L);
    } else if (i >= 20 || i == 15) {
      long j;
      synchronized (this) {
        j = this.maxSize;
      }
      trimToSize(j / 2);
    }
  }

}
