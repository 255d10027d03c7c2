/*
 * One call shape shared by reads and writes, with Object arguments and result.
 */
package unnamed;

/**
 * Reads a value from SharedPreferences (preferences, key, default) or writes one to an editor
 * (editor, key, value).
 */
public interface PreferenceOperation {
    Object invoke(Object target, Object key, Object value);
}
