package unnamed;

/**
 * Base of BaseStore (and so of BasePackEntry); the decompiled files use no member of it.
 */
public abstract class StoreFoundation {
}
