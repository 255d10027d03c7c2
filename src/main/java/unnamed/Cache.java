package unnamed;

import java.util.ArrayDeque;

/**
 * The Unity main-thread queue's entries (QueueEntry), oldest first; callers hold the owning
 * LockedCache's lock.
 */
public final class Cache extends ArrayDeque<Object> {
}
