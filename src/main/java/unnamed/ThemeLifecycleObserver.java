/*
 * Gives the main screens a constructor that takes an activity and a PreferenceStore. All the
 * observing is done by RestartOnThemeChangedObserver, which is built with the activity.
 */
package unnamed;

import android.app.Activity;

import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver;

/**
 * The restart-on-theme-change observer under the name the main screens use: the first-commit
 * RestartOnThemeChangedObserver. The screens hand it their PreferenceStore, the one that
 * AppPreferences reads the theme id from.
 */
public final class ThemeLifecycleObserver extends RestartOnThemeChangedObserver {
    public ThemeLifecycleObserver(Activity activity, PreferenceStore preferences) {
        super(activity);
    }
}
