/*
 * Holds one process-wide boolean switch in an AtomicBoolean, initially false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
