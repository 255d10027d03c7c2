package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared helpers: x lists its arguments; INSTANCE provides the single background executor the
 * event transport runs its work on.
 */
public final class Pe implements InstanceProvider {
    public static final Pe INSTANCE = new Pe();

    private Pe() {
    }

    /** A fixed-size list backed by the array, in its order. */
    public static List x(Object[] elements) {
        return Arrays.asList(elements);
    }

    @Override
    public Object get() {
        Executor executor = Executors.newSingleThreadExecutor();
        return executor;
    }
}
