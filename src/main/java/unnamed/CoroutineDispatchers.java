/*
 * Gives Java callers kotlinx's main-thread dispatcher through a static call to
 * Dispatchers.getMain.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx Dispatchers under the decompiled name. */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
