/*
 * Two accessors for one value; implementers must keep them in step.
 */
package unnamed;

/**
 * A holder whose value is read through get or getValue (both give the same value).
 */
public interface ValueSource {
    Object get();

    Object getValue();
}
