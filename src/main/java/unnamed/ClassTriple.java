/*
 * Immutable holder pairing two classes with the ResourceDecoder for that pair; it has no behaviour
 * of its own.
 */
package unnamed;

public final class ClassTriple {
    public final Class first;
    public final Class second;
    public final ResourceDecoder converter;

    public ClassTriple(Class first, Class second, ResourceDecoder converter) {
        this.first = first;
        this.second = second;
        this.converter = converter;
    }
}
