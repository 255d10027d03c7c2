/*
 * Mutable holder for a search's name, label and two lists, plus one shared MediaFactory.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchState {
    public String name;
    public String label;
    public ArrayList items;
    public ArrayList entries;

    public static final MediaFactory DEFAULT_COMPARATOR = new MediaFactory(23);
}
