package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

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

    @Override
    public final void bindNull(int index) {
        intArgs[index] = 1;
    }

    @Override
    public final void bindDouble(int index, double value) {
        intArgs[index] = 3;
        longArgs[index] = Double.doubleToRawLongBits(value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        throw new UnsupportedOperationException("Blob arguments are not kept by a pooled query");
    }

    @Override
    public final void clearBindings() {
        Arrays.fill(intArgs, 0);
        Arrays.fill(stringArgs, null);
    }

    /** The number of bound arguments. */
    @Override
    public final int getArgCount() {
        int count = 0;
        for (int type : intArgs) {
            if (type != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Binds the recorded arguments, by the same indexes, to the program that runs the query. Bind
     * indexes count from 1, so slot 0 is never bound.
     */
    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index < intArgs.length; index++) {
            switch (intArgs[index]) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, longArgs[index]);
                    break;
                case 3:
                    program.bindDouble(index, Double.longBitsToDouble(longArgs[index]));
                    break;
                case 4:
                    program.bindString(index, stringArgs[index]);
                    break;
                default:
                    break;
            }
        }
    }
}
