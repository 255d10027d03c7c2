/*
 * Looks up the locale manager from the app component on every call and returns its localized copy
 * of the given context.
 */
package app.core.common.base

import android.content.Context

import unnamed.AppComponentProvider
import unnamed.LocaleManager2

/**
 * Wraps an activity's base context in the launcher's chosen language: the locale manager's
 * localized context, as the main version's screens attach it.
 */
object LocaleWrapper {
    /**
     * The cast throws ClassCastException when the component's locale manager is not a
     * LocaleManager2.
     */
    @JvmStatic
    fun wrap(base: Context): Context =
        (AppComponentProvider.get(base).component.localeManager.value as LocaleManager2).createLocalizedContext(base)
}
