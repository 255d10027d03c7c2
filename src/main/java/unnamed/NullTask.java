/*
 * Cancellable whose cancel always throws a NullPointerException from throw null.
 */
package unnamed;

import java.util.Random;

public final class NullTask implements Cancellable {

    static {
        new Random();
    }

    @Override
    public final void cancel() {
        throw null;
    }

}
