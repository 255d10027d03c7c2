package unnamed;

/**
 * The holder of one dialog under the name the main screens use (UiStateHandler and the screens'
 * holders): the first-commit com.zentano.terlauncher.other.DialogHolder.
 */
public class DialogHolder extends com.zentano.terlauncher.other.DialogHolder {
}
