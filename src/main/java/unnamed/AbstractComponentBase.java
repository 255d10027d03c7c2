/*
 * toString returns the simple class name, or Object's default for anonymous classes, whose simple
 * name is empty.
 */
package unnamed;

/**
 * kotlinx-serialization's SerialKind: what kind of value a serial descriptor describes.
 */
public abstract class AbstractComponentBase {
    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? super.toString() : name;
    }
}
