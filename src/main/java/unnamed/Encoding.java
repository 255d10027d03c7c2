/*
 * Value type that names an encoding. Instances made through of compare by name, so two separate
 * of("x") calls give equal objects with equal hashes.
 */
package unnamed;

/**
 * An event payload's encoding, known by its name (datatransport's Encoding); equal when the names
 * are equal.
 */
public final class Encoding {
    public final String name;

    private Encoding(String name) {
        if (name == null) {
            // Rejecting null here lets equals, hashCode and toString use name without null checks.
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with a fixed constant; equal names still give equal hashes, as
        // equals requires.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
