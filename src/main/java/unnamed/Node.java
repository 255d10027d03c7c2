/*
 * Singly linked key/value node with a mutable next link. EMPTY is a shared node whose key and
 * value are both null.
 */
package unnamed;

public final class Node {
    public static final Node EMPTY = new Node((NodeKey) null, (NodeValue) null);
    public final NodeKey key;
    public Node next;
    public final NodeValue value;

    public Node(NodeKey key, NodeValue value) {
        this.key = key;
        this.value = value;
    }
}
