/*
 * Builds immutable sets from an element array by hashing the elements into an open-addressing
 * table, dropping duplicates in place and choosing an empty, singleton or table-backed form.
 * chooseTableSize fixes the power-of-two table size, and equals compares by size and membership,
 * with a hash check first when both sets are table-backed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {

    public static final int emptyHash;

    public transient ImmutableList cachedAsList;

    /**
     * Examples: a size of 5 gives 4 << 1 = 8, and 8 × 0.7 = 5.6 covers 5, so 8; a size of 6 starts
     * at 8, 5.6 is below 6, so it doubles to 16. Sizes of 0 or 1 are raised to 2 first.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            // Smallest power of two that keeps the load factor at or below 0.7
            int ints = Integer.highestOneBit(setSize - 1) << 1;
            while (ints * 0.7 < setSize) {
                ints <<= 1;
            }
            return ints;
        }
        boolean flag;
        // Past the load-factor limit every size below 2^30 gets a table of 2^30, and larger sizes
        // throw.
        if (setSize < 1 << 30) {
            flag = true;
        } else {
            flag = false;
        }
        if (!flag) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    /**
     * Reads the first length entries of elements and reorders the array: unique values move to the
     * front in first-seen order and the slots from the unique count up to length are nulled; a
     * null element throws with its index.
     */
    public static ImmutableSet of(int length, Object... elements) {
        if (length != 0) {
            if (length != 1) {
                int tableSize = chooseTableSize(length);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniques = 0;
                int hashCode = 0;
                for (int i = 0; i < length; i++) {
                    Object g = elements[i];
                    if (g != null) {
                        int eHash = g.hashCode();
                        // Probing starts from a value derived from the element hash, masked into
                        // the table, and moves forward one slot per collision.
                        int iSmear = Pe.K(eHash);
                        // Linear probing; duplicates are skipped, uniques are compacted to the front
                        while (true) {
                            int index = iSmear & mask;
                            Object value = table[index];
                            if (value == null) {
                                elements[uniques] = g;
                                table[index] = g;
                                // The set hash is the sum of the element hashes, added only for
                                // unique elements.
                                hashCode += eHash;
                                uniques++;
                                break;
                            } else if (value.equals(g)) {
                                break;
                            }
                            iSmear++;
                        }

                    } else {
                        throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
                    }
                }
                Arrays.fill(elements, uniques, length, (Object) null);
                if (uniques == 1) {
                    Object g = elements[0];
                    Objects.requireNonNull(g);
                    return new SingletonSet(g);
                } else if (chooseTableSize(uniques) < tableSize / 2) {
                    return of(uniques, elements);
                } else {
                    int iLength = elements.length;
                    // The array is trimmed only when the unique count is below three quarters of
                    // its length, so a mostly full array is used as is.
                    if (uniques < (iLength >> 1) + (iLength >> 2)) {
                        elements = Arrays.copyOf(elements, uniques);
                    }
                    return new RegularSet(hashCode, mask, uniques, elements, table);
                }
            } else {
                Object g = elements[0];
                Objects.requireNonNull(g);
                return new SingletonSet(g);
            }
        } else {
            return RegularSet.EMPTY;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Differing hashes can end the comparison early only when both sets are table-backed.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularSet)) {
            ImmutableSet set = (ImmutableSet) obj;
            if ((set instanceof RegularSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                if (size() == ((Set) obj).size() && containsAll((Set) obj)) {
                    return z;
                }
            } catch (NullPointerException | ClassCastException cce) {
            }
        }
        z = false;
        return z;
    }

    @Override
    public abstract int hashCode();

    static {
        emptyHash = 0;
    }

}
