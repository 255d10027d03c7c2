/*
 * Supplies the storage file on demand, as an untyped result.
 */
package unnamed;

/**
 * Produces the file a data store keeps its data in.
 */
public interface FileSource {
    Object get();
}
