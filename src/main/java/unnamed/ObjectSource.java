/*
 * Makes clone public so callers can copy a value through this interface.
 */
package unnamed;

/**
 * A value that can be copied with clone.
 */
public interface ObjectSource extends Cloneable {
    Object clone() throws CloneNotSupportedException;
}
