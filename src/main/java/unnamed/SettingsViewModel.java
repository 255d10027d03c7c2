/*
 * View model that only holds its two dependencies for the settings screen to use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the settings screen's activity: the theme it applies and the settings it watches.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public final PreferenceStore preferences;

    public SettingsViewModel(ThemeApplier themeApplier, PreferenceStore preferences) {
        // Both must be non-null; a null throws at once with the parameter's name.
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.themeApplier = themeApplier;
        this.preferences = preferences;
    }
}
