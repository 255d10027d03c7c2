package unnamed;

/**
 * A decoded entry of a ResourceArchive; ImageDecoders turns it into a drawable factory.
 */
public abstract class DataHolderBase {
}
