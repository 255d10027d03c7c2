package unnamed;

/**
 * Base of a value whose content ContentEncoder writes; ContentData holds it.
 */
public abstract class ContentWrapper {
}
