/*
 * A single-method contract; each implementation decides how out-of-range positions or lengths are
 * handled.
 */
package unnamed;

/**
 * Copies length bytes of an array from position into a new array.
 */
public interface ByteRangeCopier {
    byte[] copyBytes(byte[] bytes, int position, int length);
}
