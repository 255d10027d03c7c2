/*
 * One static helper wrapping Kotlin's Sequence.toSet, which consumes the sequence, drops
 * duplicates and keeps first-seen order.
 */
package unnamed;

import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Terminal operations on sequences.
 */
public final class Transforms {
    private Transforms() {
    }

    public static Set collectToSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
