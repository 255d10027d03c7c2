package unnamed;

/**
 * State of a stored value as its data store sees it; FinalFailure is the state after which it can
 * be neither read nor written.
 */
public abstract class AttemptOutcome implements DataState<Object> {
}
