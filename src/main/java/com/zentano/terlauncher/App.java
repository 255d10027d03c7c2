/*
 * Sets up the application process: it runs a startup initializer once, publishes the application
 * context, builds the dependency holder from four suppliers wrapped in EventDispatcher, applies
 * the locale and registers memory callbacks once. It then checks the package name and signing
 * certificate and exits the process if either fails, before it fetches the license verifier and
 * config holder. Configuration changes apply the locale again through the same holder, so onCreate
 * must assign diComponent before any getter runs. Any throwable raised during setup is rethrown
 * unchanged through sneakyThrow.
 */
package com.zentano.terlauncher;

import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.util.Base64;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppContextHolder;
import unnamed.AppModule;
import unnamed.ConfigHolder;
import unnamed.EventClient;
import unnamed.EventDispatcher;
import unnamed.LicenseVerifier;
import unnamed.LocaleManager2;
import unnamed.MemoryCallbacks;
import unnamed.MemoryReporter;
import unnamed.PropertyDescriptor;
import unnamed.AppServicesFactory;
import unnamed.StartupInitializer;
import unnamed.StartupState;
import unnamed.StorageDirProvider;
import unnamed.StringDecoder;
import unnamed.SupplierHolder;
import unnamed.ValueFactory;
import unnamed.WeakLazy;
import kotlin.jvm.internal.Intrinsics;

public final class App extends Application {
    /**
     * Static copy of the application context; it stays null until onCreate reaches the assignment
     * below.
     */
    public static Context applicationContext;
    public SupplierHolder diComponent;

    /**
     * Returns the holder built in onCreate; calling it earlier reaches the Kotlin intrinsic, which
     * throws an uninitialized-property exception, so the trailing throw null is never reached.
     */
    public final SupplierHolder getDiComponent() {
        SupplierHolder holder = this.diComponent;
        if (holder != null) {
            return holder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("diComponent");
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The locale settings are applied to this application again so that they hold after the
        // system configuration changes.
        LocaleManager2 localeManager = (LocaleManager2) getDiComponent().getComponent().localeManager.getValue();
        localeManager.createLocalizedContext(this);
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            StartupInitializer initializer = new StartupInitializer(this);
            AtomicBoolean started = (AtomicBoolean) StartupState.instance.started;
            // compareAndSet flips the shared flag from false to true for the first caller only, so
            // the initializer runs at most once per process even if onCreate runs again.
            if (started.compareAndSet(false, true)) {
                initializer.run();
            }
            applicationContext = getApplicationContext();
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            // Each supplier receives the holder itself, so suppliers can reach one another; the 0
            // and 1 arguments select two variants of EventClient.
            SupplierHolder holder = new SupplierHolder();
            holder.storageDirSupplier = new EventDispatcher(new StorageDirProvider(context, 0));
            holder.eventClientSupplier = new EventDispatcher(new EventClient(holder, 0));
            holder.appServicesSupplier = new EventDispatcher(new AppServicesFactory(context, this, holder, 0));
            holder.secondaryEventClientSupplier = new EventDispatcher(new EventClient(holder, 1));
            // Must be assigned before the getDiComponent calls below, which would otherwise throw.
            this.diComponent = holder;
            ((LocaleManager2) getDiComponent().getComponent().localeManager.getValue()).createLocalizedContext(this);
            final MemoryReporter reporter = (MemoryReporter) getDiComponent().getComponent().memoryReporter.getValue();
            // The reported flag guards registration, so the memory callbacks are added to the
            // application only the first time.
            if (reporter.reported.compareAndSet(false, true)) {
                ((Application) reporter.context).registerComponentCallbacks(new MemoryCallbacks(reporter));
            }
            WeakLazy contextLazy = getDiComponent().getComponent().contextHolder;
            PropertyDescriptor property = AppModule.delegatedProperties[0];
            contextLazy.getClass();
            Intrinsics.checkNotNullParameter(property, "property");
            // The holder is cached weakly and created again once it has been collected.
            Reference reference = (WeakReference) contextLazy.reference;
            Object pending = null;
            Object holderObject;
            if (reference != null) {
                holderObject = reference.get();
            } else {
                holderObject = null;
            }
            if (holderObject == null) {
                // The reference is read again under the lock so that two threads racing past the
                // first check do not both create a holder.
                synchronized (contextLazy) {
                    Reference current = (WeakReference) contextLazy.reference;
                    if (current != null) {
                        pending = current.get();
                    }
                    if (pending == null) {
                        holderObject = ((ValueFactory) contextLazy.initializer).create();
                        contextLazy.reference = new WeakReference<>(holderObject);
                    } else {
                        holderObject = pending;
                    }
                }
            }
            Context packageContext = ((AppContextHolder) holderObject).context;
            String packageName = packageContext.getPackageName();
            // Flag 64 is PackageManager.GET_SIGNATURES; the check below needs the signatures array
            // it fills.
            Signature[] signatures = packageContext.getPackageManager().getPackageInfo(packageName, 64).signatures;
            // The app only keeps running under one of its expected package names and signing certificate.
            boolean signatureValid = true;
            // Grouping is (name is neither expected value) || (signature count is not 1); for
            // example, a matching name with two signatures still fails.
            if (!Intrinsics.areEqual(packageName, StringDecoder.decode("Y29tLnBpeGVsY3VydmVzLnRlcmxhdW5jaGVy"))
                    && !Intrinsics.areEqual(packageName, StringDecoder.decode("Y29tLnBpeGVsY3VydmVzLnRlcmxhdW5jaGVyLnJ1c3RvcmU="))
                    || signatures.length != 1) {
                signatureValid = false;
            }
            if (signatureValid) {
                // Reached only when exactly one signature exists, so index 0 is always present.
                byte[] certificate = signatures[0].toByteArray();
                Intrinsics.checkNotNullExpressionValue(certificate, "toByteArray(...)");
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // Flag 2 is Base64.NO_WRAP; the SHA-256 digest of the certificate bytes must equal
                // this decoded value byte for byte.
                byte[] expectedDigest = Base64.decode("7fOMfDVCHdy7Y5DvB/m6UbIsy/zho05wqFDnxyz8EXU=", 2);
                Intrinsics.checkNotNullExpressionValue(expectedDigest, "decode(...)");
                signatureValid = Arrays.equals(digest, expectedDigest);
            }
            if (!signatureValid) {
                // Exits with status 0; the throw after it only runs if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            // These two values are fetched only once the signature check has passed.
            final LicenseVerifier verifier = (LicenseVerifier) getDiComponent().getComponent().licenseVerifier.getValue();
            verifier.getClass();
            final ConfigHolder configHolder = (ConfigHolder) getDiComponent().getComponent().configHolder.getValue();
        } catch (Throwable error) {
            // Covers checked exceptions such as the one getPackageInfo declares, passing them on
            // without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable propagates as is;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
