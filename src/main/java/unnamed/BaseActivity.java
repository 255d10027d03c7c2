package unnamed;

/**
 * Base of the launcher's screens: the localized context and dialog tracking of
 * {@link WeakDialogActivity}.
 */
public abstract class BaseActivity extends WeakDialogActivity {
}
