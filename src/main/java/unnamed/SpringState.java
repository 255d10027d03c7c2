/*
 * Mutable holder for a spring's position and velocity after a step.
 */
package unnamed;

/**
 * Position and velocity of a spring after one step (androidx.dynamicanimation's MassState).
 */
public final class SpringState {
    public float value;
    public float velocity;
}
