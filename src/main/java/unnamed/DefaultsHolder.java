/*
 * Holds only the kind number passed to its constructor, fixed for the object's life.
 */
package unnamed;

/**
 * Markwon's default block handler (kind 18), which adds line breaks around blocks.
 */
public final class DefaultsHolder {
    public final int kind;

    public DefaultsHolder(int kind) {
        this.kind = kind;
    }
}
