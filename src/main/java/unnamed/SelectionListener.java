/*
 * Callback receiving a chosen CategoryItem together with an action id.
 */
package unnamed;

public interface SelectionListener {

    void onSelected(CategoryItem profile, int actionId);
}
