/*
 * An immutable carrier of three ints, set once in the constructor and told apart only by position.
 */
package unnamed;

/**
 * Three counts handed on by a server pack's download progress callback (DispatchFunction kind 3),
 * in the order the callback gives them.
 */
public final class TripleIntEvent {
    public final int first;
    public final int second;
    public final int third;

    public TripleIntEvent(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
