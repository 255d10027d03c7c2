/*
 * Checks the app's start-up wiring through the running App. It covers component lookup from any
 * context, the saved language reaching the default Locale, and memory callbacks that log once per
 * trim. The default Locale is JVM-wide, so restoreLocale puts it back after each test to keep it
 * from leaking into later ones.
 */
package com.zentano.terlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentCallbacks2;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.AppComponentProvider;
import unnamed.AppModule;
import unnamed.AppSettings;
import unnamed.PreferenceStore;
import unnamed.SupplierHolder;

public class AppStartTest extends BehindAppCheck {
    private final Locale initialLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    private App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void servicesResolveThroughAnyContextOnce() {
        // A ContextWrapper around the app must resolve to the holder the app keeps; getComponent
        // must hand back one module every time, and its locale manager must be created once.
        SupplierHolder holder = AppComponentProvider.get(new ContextWrapper(app()));
        assertSame(app().getDiComponent(), holder);
        AppModule module = holder.getComponent();
        assertSame(module, holder.getComponent());
        assertSame(module.preferences(), AppComponentProvider.get(app()).getComponent().preferences());
        assertSame(module.localeManager.getValue(), module.localeManager.getValue());
    }

    @Test
    public void languageFromTheSettingsIsApplied() {
        PreferenceStore settings = app().getDiComponent().getComponent().preferences();
        // Saving German and then sending a configuration change makes the app apply the language
        // to the default Locale.
        settings.language.saveValue(AppSettings.GERMAN);
        app().onConfigurationChanged(new Configuration(app().getResources().getConfiguration()));
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    @Test
    public void memoryCallbacksAreRegisteredOnce() {
        AppModule module = app().getDiComponent().getComponent();
        // The visible log is turned on first so the trim call is written to it; callbacks
        // registered twice would give 2 matching lines instead of 1.
        module.preferences().visibleLogEnabled.saveValue(true);
        app().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        long reports = module.userVisibleLogger.getValue().lines.stream()
                .filter(line -> line.contains("onTrimMemory(level = " + ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW + ")"))
                .count();
        assertEquals(1, reports);
    }
}
