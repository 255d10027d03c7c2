package unnamed;

public class PooledListHolder extends BaseViewModel {
    public static final EmptyMarker EMPTY = new EmptyMarker(1);
    public final IntObjectMap pool = new IntObjectMap();

    /**
     * Any pooled entry makes this throw ClassCastException before anything is nulled. Only an
     * empty pool reaches the reset of size.
     */
    @Override
    public final void clear() {
        IntObjectMap intObjectMap = this.pool;
        int i = intObjectMap.size;
        if (i > 0) {
            // Pooled entries are never of a closable type, so this cast always fails.
            intObjectMap.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] objArr = intObjectMap.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        intObjectMap.size = 0;
    }
}
