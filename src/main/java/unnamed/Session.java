/*
 * An immutable session id and start time, fixed when the object is built.
 */
package unnamed;

import java.util.UUID;

/**
 * A session with a random id and the time it began (ms).
 */
public final class Session {
    /**
     * 32 hexadecimal characters: a random UUID with its four hyphens removed.
     */
    public final String id = UUID.randomUUID().toString().replace("-", "");
    public final long startedAt = System.currentTimeMillis();
}
