package unnamed;

/**
 * A one-method interface that returns an untyped value each time it is asked.
 */
public interface Supplier {
    Object get();
}
