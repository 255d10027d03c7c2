/*
 * An ItemBase subtype that carries a single int position fixed at construction.
 */
package unnamed;

public final class PositionedItem extends ItemBase {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
