/*
 * View model that only holds the theme applier, the theme settings and the tile loader that its
 * screen reads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the shared file-transfer screen frame: theme, theme settings and the theme's
 * decorative tiles.
 */
public final class SharedFileTransferViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public final PreferenceStore preferenceStore;
    public final RandomElementLoader layoutConfig;

    public SharedFileTransferViewModel(ThemeApplier themeApplier, PreferenceStore preferenceStore, RandomElementLoader layoutConfig) {
        // All three must be non-null; each check throws with its parameter's name, so a missing
        // dependency fails at construction rather than on first use.
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        Intrinsics.checkNotNullParameter(layoutConfig, "layoutConfig");
        this.themeApplier = themeApplier;
        this.preferenceStore = preferenceStore;
        this.layoutConfig = layoutConfig;
    }
}
