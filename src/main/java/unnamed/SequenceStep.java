/*
 * A lazy sequence whose iterator applies the step chosen by kind to the source. Kind 3, mapping
 * with the selector, is the only kind that works.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * One lazy step over a sequence, picked by kind. 3: maps each element with the selector.
 */
public final class SequenceStep implements Sequence {
    public final Sequence source;
    public final Function1 selector;
    public final int kind;

    public SequenceStep(Sequence source, Function1 selector, int kind) {
        this.source = source;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // Any other kind fails when iterated, not when constructed.
        if (this.kind != 3) {
            throw new IllegalStateException("Unknown sequence step " + this.kind);
        }
        // Each call builds a fresh mapped sequence, so the source is walked again on every
        // iteration and the selector runs only as elements are reached.
        return SequencesKt.map(this.source, this.selector).iterator();
    }
}
