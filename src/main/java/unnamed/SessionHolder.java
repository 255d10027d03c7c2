/*
 * One shared AtomicReference, empty until set, so any thread reads the latest value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Firebase Sessions' data store: the latest session data it read (ValueCallback kind 1). */
public final class SessionHolder {
    public final AtomicReference c = new AtomicReference();
}
