/*
 * Control and status calls of one load; isFinished is a pure check on a load state number.
 */
package unnamed;

/**
 * One image load that can be started, paused and cleared (Glide's Request). RequestCoordinator
 * runs a thumbnail load and a full load as one.
 */
public interface LoadTask {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    /** Whether a resource has been set (Glide's isAnyResourceSet). */
    boolean isActive();

    boolean isEquivalentTo(LoadTask other);

    /**
     * Whether a load state (1 running, 2 paused, 3 cleared, 4 complete, 5 failed) is final:
     * complete or failed.
     */
    static boolean isFinished(int state) {
        // For example, state 4 or 5 gives true, while state 1 (running) or 3 (cleared) gives
        // false.
        return state == 4 || state == 5;
    }
}
