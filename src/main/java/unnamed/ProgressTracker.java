/*
 * Turns byte counts into whole percentages and forwards a report only when the percentage rises.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressTracker {
    public int lastPercent;
    public final DispatchFunction reporter;

    public ProgressTracker(Function1 onProgress) {
        DispatchFunction reporter = new DispatchFunction(1, onProgress);
        // -1 makes the first update report, even at 0%.
        this.lastPercent = -1;
        this.reporter = reporter;
    }

    public final void update(long written, long total) {
        // Integer division truncates; written 512 of total 2048 gives 25. A total of 0 throws
        // ArithmeticException.
        int percent = (int) ((written * 100) / total);
        // Equal or lower percentages are skipped, so repeated or backward counts send nothing.
        if (percent > this.lastPercent) {
            Long writtenValue = Long.valueOf(written);
            Long totalValue = Long.valueOf(total);
            Integer value = Integer.valueOf(percent);
            this.reporter.invoke(writtenValue, totalValue, value);
            this.lastPercent = percent;
        }
    }
}
