/*
 * Immutable value describing one stack frame: a program counter, a symbol, an optional file, an
 * offset and an importance. equals and hashCode both use all five fields. symbol must be non-null,
 * while file may be null.
 */
package unnamed;

public final class StackFrame extends StackFrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StackFrame) {
            StackFrame stackFrame = (StackFrame) obj;
            if (this.pc == stackFrame.pc) {
                // symbol is dereferenced here, so a frame with a null symbol throws on comparison.
                if (this.symbol.equals(stackFrame.symbol)) {
                    String str = this.file;
                    String str2 = stackFrame.file;
                    return (str == null ? str2 == null : str.equals(str2)) && this.offset == stackFrame.offset && this.importance == stackFrame.importance;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Fields are mixed with XOR and multiplication by 1000003. Longs are folded to an int by
        // XORing their high and low halves: pc 0x1_0000_0002 folds to 3.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        // A null file adds 0 to the hash, consistent with equals treating two null files as equal.
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j2 = this.offset;
        return ((((hashCode ^ hashCode2) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        // Produces text such as Frame{pc=…, symbol=…, file=…, offset=…, importance=…}.
        return CrashlyticsLogger.concat(new StringBuilder("Frame{pc=").append(this.pc).append(", symbol=").append(this.symbol)
                .append(", file=").append(this.file).append(", offset=").append(this.offset).append(", importance="), this.importance, "}");
    }

    public StackFrame(long j, String str, String str2, long j2, int i) {
        this.pc = j;
        this.symbol = str;
        this.file = str2;
        this.offset = j2;
        this.importance = i;
    }
}
