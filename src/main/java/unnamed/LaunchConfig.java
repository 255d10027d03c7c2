package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the main method name and a Base64 key string; both must be non-null.
 */
public final class LaunchConfig {
    public final String mainMethod;
    public final String featuresUnlockKeyBase64;

    public LaunchConfig(String mainMethod, String featuresUnlockKeyBase64) {
        Intrinsics.checkNotNullParameter(mainMethod, "mainMethod");
        Intrinsics.checkNotNullParameter(featuresUnlockKeyBase64, "featuresUnlockKeyBase64");
        this.mainMethod = mainMethod;
        this.featuresUnlockKeyBase64 = featuresUnlockKeyBase64;
    }
}
