/*
 * A sequence whose iterator runs the block as a suspending generator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence whose elements a suspending builder block yields (kotlin's sequence { }).
 */
public final class SequenceWrapper implements Sequence {
    public final Function2 block;

    public SequenceWrapper(Function2 block) {
        this.block = block;
    }

    @Override
    public final Iterator iterator() {
        // Every iterator starts the block from the beginning, and elements are produced only as
        // next is called.
        return SequencesKt.iterator(this.block);
    }
}
