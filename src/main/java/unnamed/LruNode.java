/*
 * Node of a circular doubly linked list keyed by a callback; a new node points to itself both
 * ways, and values starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class LruNode {

    public final ActionCallback key;
    public LruNode next;
    public LruNode prev;
    public ArrayList values;

    public LruNode(final ActionCallback key) {
        super();
        final LruNode this_ = this;
        this.next = this_;
        this.prev = this_;
        this.key = key;
    }

}
