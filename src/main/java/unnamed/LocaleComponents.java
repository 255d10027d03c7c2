/*
 * Bundles the app context, settings store and locale manager that the localized context is built
 * from, plus a per-thread cache of the last localized context.
 */
package unnamed;

import android.content.Context;

/**
 * What the localized context is built from: the app context, the settings and the locale
 * manager, with each thread's last localized context cached with the language it was made for.
 */
public final class LocaleComponents {
    public final Context context;
    public final PreferenceStore preferenceStore;
    public final LocaleManager2 localeManager;
    /**
     * Each thread sees only its own entry, which stays null until that thread stores one.
     */
    public final ThreadLocal<CachedContext> contextCache = new ThreadLocal<>();

    public LocaleComponents(Context context, PreferenceStore preferenceStore, LocaleManager2 localeManager) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.localeManager = localeManager;
    }
}
