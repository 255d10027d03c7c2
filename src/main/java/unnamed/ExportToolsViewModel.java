/*
 * Holds the export menu's theme applier, the settings store watched for theme changes and the
 * loader of animated tiles, and only stores them as passed in.
 */
package unnamed;

/**
 * Model of the export menu: the theme applier of its views, the settings watched for a theme change
 * and the theme's animated tiles.
 */
public final class ExportToolsViewModel extends BaseViewModel {
    public final ThemeApplier themeHelper;
    public final PreferenceStore observedState;
    public final RandomElementLoader layoutSettings;

    public ExportToolsViewModel(ThemeApplier themeHelper, PreferenceStore observedState, RandomElementLoader layoutSettings) {
        this.themeHelper = themeHelper;
        this.observedState = observedState;
        this.layoutSettings = layoutSettings;
    }
}
