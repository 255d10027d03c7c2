/*
 * Immutable value holding three clock readings: wall-clock epoch milliseconds, elapsed realtime
 * and uptime. It has value-based equality, hashing and a text form.
 */
package unnamed;

public final class StartupTime {

    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartupTime)) {
            return false;
        }
        StartupTime that = (StartupTime) other;
        // Two instances are equal only when all three longs match exactly.
        return this.epochMillis == that.epochMillis && this.elapsedRealtime == that.elapsedRealtime && this.uptimeMillis == that.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, and the results are
        // chained with multiplier 1000003. For all-zero fields this gives ((0 ^ 1000003) * 1000003
        // ^ 0) * 1000003 ^ 0, with int overflow wrapping.
        return ((((((int) (epochMillis ^ epochMillis >>> 32)) ^ 1000003) * 1000003) ^ (int) (elapsedRealtime ^ elapsedRealtime >>> 32)) * 1000003) ^ (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    }

    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + epochMillis + ", elapsedRealtime=" + elapsedRealtime + ", uptimeMillis=" + uptimeMillis + "}";
    }
}
