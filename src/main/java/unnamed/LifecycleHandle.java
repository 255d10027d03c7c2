package unnamed;

/**
 * Combines Ah and fU and declares no members of its own.
 */
public interface LifecycleHandle extends Ah, fU {}
