/*
 * Immutable: all four fields are set once in the constructor without checks, so null strings are
 * kept as given.
 */
package unnamed;

/**
 * A method of the game's il2cpp dump: its address, the address in hex as the dump gives it, the
 * class it belongs to and the dump's line of the method.
 */
public final class RvaEntry {
    public final int address;
    public final String name;
    public final String owner;
    public final String details;

    public RvaEntry(int address, String name, String owner, String details) {
        this.address = address;
        this.name = name;
        this.owner = owner;
        this.details = details;
    }
}
