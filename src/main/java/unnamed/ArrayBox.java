/*
 * Pairs a loose value with a raw list, plus one shared adapter.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayBox {
    public static final MultiTypeAdapter DEFAULT = new MultiTypeAdapter(23);
    public Object value;
    public ArrayList items;
}
