package unnamed;

/**
 * kotlinx's CancelHandler as CancelHandlerImpl names it: the type of what a cancellable
 * continuation runs on cancellation (a future to cancel, a user-supplied handler, a handle to
 * dispose).
 */
public interface CancellationHook {
}
