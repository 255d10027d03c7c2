package unnamed;

/**
 * Something that shows the app's dialogs: a DialogHolder, or a screen that shows its own
 * (PackDetailsActivity). It names no method that both have.
 */
public interface DialogHost {
}
