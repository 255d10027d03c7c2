/*
 * A single-method interface, so a Java or Kotlin lambda can implement finish.
 */
package unnamed;

/**
 * A client that TimeoutWatcher finishes when its timeout passes before the watcher is released.
 */
public interface WatchedClient {

    void finish();
}
