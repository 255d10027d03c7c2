/*
 * Groups the delimiter processors for one character and sends each opener and closer pair to the
 * longest processor whose minimum length the run can satisfy. addProcessor keeps the list in
 * descending length order, which the lookups in compare and copyRange rely on. It also records the
 * smallest length as this stack's own length. When no processor is short enough, both lookups fall
 * back to the first processor, which is the longest.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterRun;

public final class DelimiterProcessorStack implements GlyphSorter {
    public final char delimiter;
    public int minLength = 0;
    /**
     * Kept in descending getLength() order. It must hold at least one processor before compare or
     * copyRange is called, because getFirst() throws NoSuchElementException on an empty list.
     */
    public final LinkedList processors = new LinkedList();

    public DelimiterProcessorStack(char delimiterChar) {
        this.delimiter = delimiterChar;
    }

    @Override
    public char getFirstChar() {
        return this.delimiter;
    }

    @Override
    public char getLastChar() {
        return this.delimiter;
    }

    @Override
    public int getLength() {
        return this.minLength;
    }

    @Override
    public int compare(DelimiterRun opener, DelimiterRun closer) {
        int openerLength = opener.length();
        Iterator iterator = this.processors.iterator();

        GlyphSorter delimiterProcessor;
        // Walks from longest to shortest and stops at the first processor not longer than the
        // opener; with lengths [3, 2, 1] and an opener of length 2, the length-2 processor is
        // chosen.
        do {
            if (!iterator.hasNext()) {
                // No processor is short enough, so the longest one handles the run.
                delimiterProcessor = (GlyphSorter) this.processors.getFirst();
                break;
            }

            delimiterProcessor = (GlyphSorter) iterator.next();
        } while (delimiterProcessor.getLength() > openerLength);

        return delimiterProcessor.compare(opener, closer);
    }

    @Override
    public void copyRange(Text openerStart, Text closerStart, int length) {
        Iterator iterator = this.processors.iterator();

        GlyphSorter delimiterProcessor;
        do {
            if (!iterator.hasNext()) {
                delimiterProcessor = (GlyphSorter) this.processors.getFirst();
                break;
            }

            // Uses the same selection as compare, keyed on the given length instead of the
            // opener's length.
            delimiterProcessor = (GlyphSorter) iterator.next();
        } while (delimiterProcessor.getLength() > length);

        delimiterProcessor.copyRange(openerStart, closerStart, length);
    }

    // Keeps the processors ordered by descending length.
    public final void addProcessor(GlyphSorter processor) {
        int lengthToAdd = processor.getLength();
        ListIterator iter = this.processors.listIterator();

        while (iter.hasNext()) {
            GlyphSorter next = (GlyphSorter) iter.next();
            int nextLength = next.getLength();
            if (lengthToAdd > nextLength) {
                // Steps back so add inserts ahead of the shorter processor, keeping the order
                // descending.
                iter.previous();
                iter.add(processor);
                return;
            }

            if (lengthToAdd == nextLength) {
                // Each length may appear only once, so the lookup always has a single match for
                // it.
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + lengthToAdd);
            }
        }

        this.processors.add(processor);
        // Reached only when the new processor is shorter than every existing one, including the
        // first addition to an empty list, so minLength tracks the smallest length.
        this.minLength = lengthToAdd;
    }
}
