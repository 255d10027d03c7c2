/*
 * Contract for items that report selection and expose a NodeList target.
 */
package unnamed;

public interface Selectable {
    boolean isSelected();

    kotlinx.coroutines.NodeList getTarget();
}
