package unnamed;

/**
 * State of the armor remapper screen: loading, failed, or loaded with its pack and item.
 */
public abstract class RemapperState {
}
