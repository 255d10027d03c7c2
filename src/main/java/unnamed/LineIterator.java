/*
 * Iterates the lines of the BufferedReader held by a LineSource, reading one line ahead so that
 * hasNext can answer without consuming anything. nextLine buffers a line that has been read but
 * not yet returned. endReached stops further reads once readLine has returned null. Removal is not
 * supported.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class LineIterator implements Iterator, CountedCollection {
    public final LineSource reader;
    public String nextLine;
    public boolean endReached;

    public LineIterator(LineSource reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            String str = this.nextLine;
            if (str != null || this.endReached) {
                return str != null;
            }
            // This read is only reached when no line is buffered and the end has not been seen. IO
            // errors from readLine escape unchecked through rethrowUnchecked.
            this.nextLine = ((BufferedReader) this.reader.bufferedReader).readLine();
            if (this.nextLine == null) {
                this.endReached = true;
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String str = this.nextLine;
        // Clearing the buffer makes the next hasNext call read a fresh line.
        this.nextLine = null;
        Intrinsics.checkNotNull(str);
        return str;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows read errors without declaring them on hasNext()
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type only lets hasNext write throw, so
        // the compiler sees that path end there.
        throw (T) thrown;
    }
}
