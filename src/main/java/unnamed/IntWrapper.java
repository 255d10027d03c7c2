package unnamed;

/**
 * Holds a single int, fixed at construction: a section header of a pack's contents page (its title string).
 */
public final class IntWrapper extends ContentItem {
    public final int value;
    
    public IntWrapper(int value) {
        this.value = value;
    }
}
