package unnamed;

/**
 * Base of ZeroDefaults (appcompat's VectorEnabledTintResources, of which the decompiled file keeps
 * only its constant); ZeroDefaults uses no member of it.
 */
public abstract class DefaultsBase {
}
