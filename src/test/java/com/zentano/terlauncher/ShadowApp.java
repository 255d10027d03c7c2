package com.zentano.terlauncher;

import android.app.Application;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AppServicesFactory;
import unnamed.EventClient;
import unnamed.EventDispatcher;
import unnamed.LocaleManager2;
import unnamed.MemoryCallbacks;
import unnamed.MemoryReporter;
import unnamed.StartupInitializer;
import unnamed.StartupState;
import unnamed.StorageDirProvider;
import unnamed.SupplierHolder;

/**
 * Test-side set-up: gives the tests what App.onCreate builds before its package and signature
 * check (the holder of the app's services, the localized context, the memory callbacks), without
 * running or passing the check.
 */
@Implements(App.class)
public class ShadowApp extends ShadowApplication {
    @RealObject
    private App app;

    @Implementation
    protected void onCreate() {
        // The setting holders keep the process's first SharedPreferences; each test's application has its own.
        unnamed.MultiHolder.preferences = null;
        StartupInitializer initializer = new StartupInitializer(app);
        if (StartupState.instance.started.compareAndSet(false, true)) {
            initializer.run();
        }
        App.applicationContext = app.getApplicationContext();
        Context context = app.getApplicationContext();
        SupplierHolder holder = new SupplierHolder();
        holder.storageDirSupplier = new EventDispatcher(new StorageDirProvider(context, 0));
        holder.eventClientSupplier = new EventDispatcher(new EventClient(holder, 0));
        holder.appServicesSupplier = new EventDispatcher(new AppServicesFactory(context, app, holder, 0));
        holder.secondaryEventClientSupplier = new EventDispatcher(new EventClient(holder, 1));
        app.diComponent = holder;
        ((LocaleManager2) holder.getComponent().localeManager.getValue()).createLocalizedContext(app);
        MemoryReporter reporter = (MemoryReporter) holder.getComponent().memoryReporter.getValue();
        if (reporter.reported.compareAndSet(false, true)) {
            ((Application) reporter.context).registerComponentCallbacks(new MemoryCallbacks(reporter));
        }
    }
}
