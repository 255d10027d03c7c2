package unnamed;

/**
 * A task's status, of which ProgressValue (a percentage) is one kind; its callers use no member of it.
 */
public interface TaskStatus {
}
