/*
 * Wraps a long whose 64 bits are read as an unsigned value, and both orders and prints it that
 * way.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    // Flipping the sign bit makes signed comparison order the values as unsigned.
    @Override
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        long j = this.value ^ 0x8000000000000000L;
        long j2 = other ^ 0x8000000000000000L;
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.value;
        String sb;
        // Non-negative values print directly; values with the top bit set need the unsigned split
        // below.
        if (j >= 0) {
            Decoder.checkRadix(10);
            sb = Long.toString(j, 10);
            NullChecks.checkNotNullExpressionValue(sb, "toString(...)");
        } else {
            // Unsigned division by 10: all digits but the last, then the last digit.
            long j2 = 10;
            long j3 = ((j >>> 1) / j2) << 1;
            long j4 = j - j3 * j2;
            // Halving first keeps the dividend non-negative, so the quotient can come out one
            // short, and this step corrects it. Example: value -1 (2^64-1) gives quotient
            // 1844674407370955160 and remainder 15, which become 1844674407370955161 and 5 and
            // print as 18446744073709551615.
            if (j4 >= j2) {
                j4 -= j2;
                j3 += 1L;
            }
            Decoder.checkRadix(10);
            String l = Long.toString(j3, 10);
            NullChecks.checkNotNullExpressionValue(l, "toString(...)");
            Decoder.checkRadix(10);
            String l2 = Long.toString(j4, 10);
            NullChecks.checkNotNullExpressionValue(l2, "toString(...)");
            sb = l.concat(l2);
        }
        return sb;
    }
}
