/*
 * A single-method interface that returns the held value as Object, so callers cast it.
 */
package unnamed;

/**
 * Kotlin's Lazy under the decompiled name: getValue computes the value on first use and keeps it.
 */
public interface LazyValue {
    Object getValue();
}
