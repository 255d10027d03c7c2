/*
 * Declares something that can be dismissed and asked whether it has been.
 */
package unnamed;

public interface Dismissible2 {
    void dismiss();

    boolean isDismissed();
}
