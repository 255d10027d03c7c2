/*
 * Immutable, because the constructor sets all four fields once. It carries the same context and
 * clocks as BackendConfig, plus backendName, so a backend knows which one it is.
 */
package unnamed;

import android.content.Context;

/**
 * The configuration handed to one backend, with the backend's name.
 */
public final class BackendContext {
    public final Context context;
    public final TexturesFeature wallClock;
    public final TexturesFeature monotonicClock;
    public final String backendName;

    public BackendContext(Context context, TexturesFeature wallClock, TexturesFeature monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
