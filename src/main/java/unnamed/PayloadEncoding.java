/*
 * An immutable wrapper for a name, which is stored as given without checks.
 */
package unnamed;

/**
 * The encoding of an event payload, by name (such as "proto" or "json").
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
