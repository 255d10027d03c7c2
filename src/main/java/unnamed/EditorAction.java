/*
 * Single-method hook; ErrorSink implements it to put a pack change listener on the popup it
 * receives.
 */
package unnamed;

/** Sets up the options popup of one pack file before it is shown. */
public interface EditorAction {
    void accept(PackContentOptions popup);
}
