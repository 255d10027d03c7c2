/*
 * Keeps listeners in a LinkedHashSet, so insertion order is kept and duplicates are dropped.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Owner of a set of listeners that must all be gone by the time DispatchRunnable kind 10 checks
 * it.
 */
public final class ListenerHost {
    public final Set listeners = new LinkedHashSet();
}
