/*
 * Value state carrying a percentage. Equality and hash depend only on that number, so two
 * instances with the same percentage count as the same key. toString builds the text from a fixed
 * prefix, the number and a closing parenthesis.
 */
package unnamed;

public final class ProgressValue extends LogSavingState {
    public final int percentage;

    public ProgressValue(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressValue)) {
            return false;
        }
        return this.percentage == ((ProgressValue) obj).percentage;
    }

    @Override
    public final int hashCode() {
        // The percentage itself serves as the hash, which keeps hashCode consistent with equals.
        return this.percentage;
    }

    @Override
    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("Progress(percentage="), this.percentage, ")");
    }
}
