/*
 * Collects fields as parallel tag and value arrays, with count marking how many slots are filled.
 * newInstance starts an empty, changeable set with room for 8, and store appends, growing both
 * arrays together so an index always pairs a tag with its value.
 */
package unnamed;

import java.util.Arrays;

/**
 * The fields of a message that its schema doesn't know, kept as tag and value pairs in the order
 * read (protobuf-lite's UnknownFieldSetLite); no longer changeable once mutable is cleared.
 */
public final class UnknownFields {
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;

    private UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final void store(int tag, Object value) {
        // Once mutable is false, every store throws.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            // Growth adds 8 slots while fewer than 4 are held, else half the count: a full 8 grows
            // to 12, then to 18.
            int capacity = this.count + (this.count < 4 ? 8 : this.count >> 1);
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.objects = Arrays.copyOf(this.objects, capacity);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
    }
}
