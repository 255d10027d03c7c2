/*
 * Declares one operation, drop, returning an ItemSequence for a count.
 */
package unnamed;

/**
 * Kotlin's DropTakeSequence under the decompiled name: a sequence that can fold a further drop
 * into itself.
 */
public interface DroppableSequence {
    ItemSequence drop(int n);
}
