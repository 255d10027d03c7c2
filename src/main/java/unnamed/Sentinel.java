/*
 * Provides two distinct shared instances, first and second; it adds no members.
 */
package unnamed;

public final class Sentinel extends AbstractComponentBase {
    public static final Sentinel first = new Sentinel();
    public static final Sentinel second = new Sentinel();
}
