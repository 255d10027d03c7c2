/*
 * Wraps a buffered reader as a Kotlin sequence. Each iterator call makes a new LineIterator over
 * the same reader, so lines already read are not seen again.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The lines of a reader as a sequence that can be iterated once (kotlin.io's LinesSequence).
 */
public final class LineSource implements Sequence {
    public final BufferedReader bufferedReader;

    public LineSource(BufferedReader bufferedReader) {
        this.bufferedReader = bufferedReader;
    }

    @Override
    public Iterator iterator() {
        return new LineIterator(this);
    }
}
