package unnamed;

/**
 * Lets an implementer return itself, or another object, as a Chained.
 */
public interface Chained {
    public abstract Chained getSelf();
}
