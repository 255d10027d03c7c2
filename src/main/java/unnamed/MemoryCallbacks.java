/*
 * Responds to system memory callbacks by logging memory pressure through MemoryReporter. Trim
 * requests and low-memory events both write the level or event name, plus the current memory
 * description, to the user-visible log.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.zentano.terlauncher.logic.other.MemoryWatcher;

/**
 * Writes the device's memory state to the user-visible log whenever the system reports low memory
 * or asks the app to trim its memory; low memory is also reported to Crashlytics (MemoryWatcher).
 */
public final class MemoryCallbacks implements ComponentCallbacks2 {
    public final MemoryReporter reporter;

    public MemoryCallbacks(MemoryReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onTrimMemory(int level) {
        reporter.getUserVisibleLogger().log("onTrimMemory(level = " + level + "), " + reporter.describeMemory());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // The memory state is described once, so the log line and the Crashlytics report carry the
        // same snapshot.
        String memoryState = reporter.describeMemory();
        reporter.getUserVisibleLogger().log("onLowMemory(), " + memoryState);
        MemoryWatcher.reportLowMemory(memoryState);
    }
}
