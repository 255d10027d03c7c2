package unnamed;

/**
 * Progress of applying packs on the packs screen: idle, working, or failed.
 */
public abstract class PacksState {
}
