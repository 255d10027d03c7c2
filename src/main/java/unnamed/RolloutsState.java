package unnamed;

/**
 * Base of a rollouts state; ListRolloutsState holds its rollout assignments.
 */
public abstract class RolloutsState {
}
