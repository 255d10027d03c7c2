package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

public final class PooledQuery implements SqlProgram, SqlQuery {
    
    public static final TreeMap queryPool = new TreeMap();
   
    public volatile String sql;
   
    public final int[] intArgs;
   
    public final long[] longArgs;
   
    public final String[] stringArgs;


    public PooledQuery() {
        intArgs = new int[1];
        longArgs = new long[1];
        stringArgs = new String[1];
    }

    @Override
    public final void attach(SqlQuery query) {
    }

    @Override
    public final String getSql() {
        String sql = this.sql;
        if (sql == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            return sql;
        }
    }

    @Override
    public final void close() {
    }

    public final void recycle() {
        TreeMap queryPool = PooledQuery.queryPool;
        synchronized (queryPool) {
            queryPool.put(0, this);
            if (queryPool.size() > 15) {
                int j = queryPool.size() - 10;

                // Drops entries from the highest keys down until the pool is trimmed.
                Iterator iterator = queryPool.descendingKeySet().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "queryPool.descendingKeySet().iterator()");
                while (true) {
                    int k = j - 1;
                    if (j <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    j = k;
                }
            }
        }
    }

    @Override
    public final void bindString(int index, String value) {
        intArgs[index] = 4;
        stringArgs[index] = value;
    }

    @Override
    public final void bindLong(int index, long value) {
        intArgs[index] = 2;
        longArgs[index] = value;
    }

}
