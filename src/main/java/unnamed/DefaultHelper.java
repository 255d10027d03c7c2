/*
 * Adds no members to wy; constructing it only runs wy's no-argument constructor.
 */
package unnamed;

public final class DefaultHelper extends wy {
    public DefaultHelper() {}
}
