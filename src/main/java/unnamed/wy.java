package unnamed;

/**
 * Base class of DefaultHelper, which adds no members to it.
 */
public abstract class wy {
}
