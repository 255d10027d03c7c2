package unnamed;

/**
 * Holder of the import screen's progress dialog, closed with the screen.
 */
public final class ActivityLifecycleHelper extends DialogHolder {
}
