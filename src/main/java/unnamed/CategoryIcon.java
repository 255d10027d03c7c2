/*
 * Stores only the icon's location string. Two icons are equal only when they are the same concrete
 * subclass with equal paths, and the hash uses the path alone.
 */
package unnamed;

/**
 * Where a catalog category's icon image is: an asset of the app or a file on the device.
 */
public abstract class CategoryIcon {
    public final String path;

    protected CategoryIcon(String path) {
        NullChecks.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && this.path.equals(((CategoryIcon) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }
}
