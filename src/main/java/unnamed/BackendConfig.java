/*
 * An immutable bundle, set once in the constructor, that carries the context and both clocks
 * (typed TexturesFeature) to whatever builds a backend.
 */
package unnamed;

import android.content.Context;

/**
 * What every transport backend is made with: the application context and the two clocks.
 */
public final class BackendConfig {
    public final Context context;
    public final TexturesFeature wallClock;
    public final TexturesFeature monotonicClock;

    public BackendConfig(Context context, TexturesFeature wallClock, TexturesFeature monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
