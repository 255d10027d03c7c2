/*
 * Wraps an Element array with selection and anchor indices starting at -1, disabled.
 */
package unnamed;

public final class ElementArray {

    public final Element[] elements;
    public int selectedIndex = -1;
    public int anchorIndex = -1;
    public boolean enabled = false;

    public ElementArray(Element... elements) { this.elements = elements; }

}
