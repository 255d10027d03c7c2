/*
 * A final subclass of BufferTable that adds no members of its own.
 */
package unnamed;

public final class ViewBase extends BufferTable {
}
