/*
 * Callback interface with one method, invoked once for each AnimationEffect that finishes.
 */
package unnamed;

/**
 * A fragment transition operation that is told when one of its effects has finished.
 */
public interface EffectOperation {
    void completeEffect(AnimationEffect effect);
}
