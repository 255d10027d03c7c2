/*
 * Each setting is a function from the PreferenceStore to a value. get looks the store up anew on
 * every call, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.function.Function;

/** The app's settings read through a context: each reads the PreferenceStore of the app's services. */
public final class AppPreferences {
    /** The id of the selected app theme. */
    public static final Setting<UUID> themeId = new Setting<>(settings -> settings.selectedThemeId.get());

    private AppPreferences() {
    }

    /** One setting of the PreferenceStore. */
    public static final class Setting<T> {
        private final Function<PreferenceStore, T> reader;

        Setting(Function<PreferenceStore, T> reader) {
            this.reader = reader;
        }

        public T get(Context context) {
            // Throws ClassCastException when the context's application is not App.
            return reader.apply(AppComponentProvider.get(context).getComponent().preferences());
        }
    }
}
