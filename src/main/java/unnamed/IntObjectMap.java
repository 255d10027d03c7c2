/*
 * Maps int keys to objects in two parallel arrays sorted by key and searched by binary search. put
 * appends directly when the key exceeds every stored key and otherwise defers to insert, which
 * replaces a value, reuses a DELETED slot or shifts entries right. Both grow the arrays to (2^n -
 * 12) / 4 slots. get treats a DELETED value as absent and returns the caller's fallback.
 */
package unnamed;

public final class IntObjectMap implements Cloneable {
    /**
     * Sentinel marking a slot as removed; get and insert compare against it by identity.
     */
    public static final Object DELETED;
    public int[] keys;
    /**
     * Number of used slots; only keys[0..size) is sorted and searched.
     */
    public int size;
    public Object[] values;
    
    static {
        DELETED = new Object();
    }
    
    public IntObjectMap() {
        // Initial capacity: the first (2^n - 12) of at least 40 bytes, divided into 4-byte slots
        int n2 = 40;
        for (int n = 4; n < 32; ++n) {
            // Starting from 40 bytes the loop stops at n = 6, giving 52 bytes and 13 slots per
            // array.
            final int candidate = (1 << n) - 12;
            if (40 <= candidate) {
                n2 = candidate;
                break;
            }
        }
        this.keys = new int[n2 / 4];
        this.values = new Object[n2 / 4];
    }
    
    public final void put(final int n, final Object o) {
        final int size = this.size;
        // Fast path for ascending keys; an equal or smaller key goes through insert so keys stay
        // sorted and unique.
        if (size == 0 || n > this.keys[size - 1]) {
            if (size >= this.keys.length) {
                // Grows to fit one more slot: at size 13 this asks for 56 bytes, 52 is too small,
                // so 116 is taken, giving 29 slots.
                int n2 = (size + 1) * 4;
                for (int j = 4; j < 32; ++j) {
                    final int i = (1 << j) - 12;
                    if (n2 <= i) {
                        n2 = i;
                        break;
                    }
                }
                final int[] keys = new int[n2 / 4];
                final Object[] values = new Object[n2 / 4];
                final int[] keys2 = this.keys;
                System.arraycopy(keys2, 0, keys, 0, keys2.length);
                final Object[] values2 = this.values;
                System.arraycopy(values2, 0, values, 0, values2.length);
                this.keys = keys;
                this.values = values;
            }
            this.keys[size] = n;
            this.values[size] = o;
            this.size = size + 1;
            return;
        }
        this.insert(n, o);
    }
    
    @Override
    public final IntObjectMap clone() {
        try {
            final IntObjectMap intObjectMap = (IntObjectMap)super.clone();
            // The arrays are copied so inserts into the clone leave this map untouched, but the
            // stored value objects are shared.
            intObjectMap.keys = (int[]) this.keys.clone();
            intObjectMap.values = (Object[]) this.values.clone();
            return intObjectMap;
        }
        catch (final CloneNotSupportedException cause) {
            throw new AssertionError((Object)cause);
        }
    }
    
    public final Object get(final int n, final Integer n2) {
        final int index = java.util.Arrays.binarySearch(this.keys, 0, this.size, n);
        Object o;
        if (index >= 0 && (o = this.values[index]) != IntObjectMap.DELETED) {
            return o;
        }
        // The fallback is returned both for a missing key and for a slot holding DELETED.
        return n2;
    }
    
    public final void insert(final int n, final Object o) {
        final int index = java.util.Arrays.binarySearch(this.keys, 0, this.size, n);
        if (index >= 0) {
            this.values[index] = o;
        }
        else {
            final int n2 = ~index;
            // A DELETED slot at the insertion point is reused without shifting; order still holds
            // because n lies between the keys on either side of that slot.
            if (n2 < this.size && this.values[n2] == IntObjectMap.DELETED) {
                this.keys[n2] = n;
                this.values[n2] = o;
                return;
            }
            final int size = this.size;
            if (size >= this.keys.length) {
                int n3 = (size + 1) * 4;
                for (int j = 4; j < 32; ++j) {
                    final int i = (1 << j) - 12;
                    if (n3 <= i) {
                        n3 = i;
                        break;
                    }
                }
                final int[] keys = new int[n3 / 4];
                final Object[] values = new Object[n3 / 4];
                final int[] keys2 = this.keys;
                System.arraycopy(keys2, 0, keys, 0, keys2.length);
                final Object[] values2 = this.values;
                System.arraycopy(values2, 0, values, 0, values2.length);
                this.keys = keys;
                this.values = values;
            }
            // Shifts entries from the insertion point one step right: for keys {1, 5, 9} and key
            // 4, ~index is 1, so 5 and 9 move to slots 2 and 3.
            final int n4 = this.size - n2;
            if (n4 != 0) {
                final int[] keys3 = this.keys;
                System.arraycopy(keys3, n2, keys3, n2 + 1, n4);
                final Object[] values3 = this.values;
                System.arraycopy(values3, n2, values3, n2 + 1, this.size - n2);
            }
            this.keys[n2] = n;
            this.values[n2] = o;
            ++this.size;
        }
    }
    
    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            final Object o = this.values[i];
            // A map that contains itself is printed as (this Map) instead of recursing.
            if (o != this) {
                sb.append(o);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
