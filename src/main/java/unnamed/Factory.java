package unnamed;

/**
 * The type of FactoryHolder's shared instance; the decompiled files use no member of it.
 */
public interface Factory {
}
