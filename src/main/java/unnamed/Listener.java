/*
 * Two callbacks with no arguments, run at an animation's start and end.
 */
package unnamed;

/**
 * Callbacks at the begin and end of an animation (androidx.core's ViewPropertyAnimatorListener as
 * the decompiled NoOpCallbacks implements it).
 */
public interface Listener {
    void onBegin();

    void onEnd();
}
