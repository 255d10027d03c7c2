package unnamed;

/**
 * The session that a RemoteSessionInterface hands out.
 */
public interface SessionHandle {
}
