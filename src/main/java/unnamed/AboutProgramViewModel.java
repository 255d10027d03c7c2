/*
 * Holds the three objects the about screen's view model needs, passed in at construction and never
 * replaced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the about screen: its theme and the theme's tiles. Each tab reads its authors in
 * its own view model (AboutDevelopersViewModel, AboutThanksViewModel).
 */
public final class AboutProgramViewModel extends BaseViewModel {
    public final ThemeApplier themeHelper;
    public final PreferenceStore observedState;
    public final RandomElementLoader layoutSettings;

    public AboutProgramViewModel(ThemeApplier themeHelper, PreferenceStore observedState, RandomElementLoader layoutSettings) {
        // Each argument is checked first, so a null argument throws an exception naming that
        // parameter and no view model is made.
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(observedState, "observedState");
        Intrinsics.checkNotNullParameter(layoutSettings, "layoutSettings");
        this.themeHelper = themeHelper;
        this.observedState = observedState;
        this.layoutSettings = layoutSettings;
    }
}
