/*
 * Value object around one path string. equals and hashCode use only the path, so refs with equal
 * paths are interchangeable as set members or map keys.
 */
package unnamed;

/** The own image of a catalog element, by path under the catalog's element icon folder. */
public final class ImageRef {
    public final String path;

    public ImageRef(String path) {
        // A null path is refused here, so equals and hashCode can call path methods without
        // checking.
        NullChecks.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageRef && this.path.equals(((ImageRef) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }
}
