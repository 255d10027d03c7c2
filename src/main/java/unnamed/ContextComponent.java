/*
 * Wraps an Android Context and, depending on kind, acts as a lazy supplier, a model-loader factory
 * or an async initializer. get returns either the connectivity service or a process-wide
 * dev-override value computed once, create picks a loader class by kind, and createComponent wires
 * a provider graph around the context. Most constructors set the context, but the int-only
 * constructor leaves it null, so it must be assigned before createComponent, get or create are
 * called.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the branch taken in get and create. The Service constructor fixes it at 14 and the
 * one-argument Context constructor at 4.
 */
public final class ContextComponent implements SessionCreator, AsyncLoader, Supplier {
    /**
     * Values handled by the switches are 12 in get and 1, 2, 3, 6, 7, 8 and 10 in create; any
     * other value takes that switch's default branch.
     */
    public final int kind;
    public Context context;

    public ContextComponent(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the work on a fresh pool with core size 0 and at most one thread. Because core threads
     * may time out, the single worker exits after 15 idle seconds, so the pool keeps no thread
     * once the task is done. The executor is also handed to the task along with the decoder.
     */
    @Override
    public void initialize(Decoder decoder) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new ViewTaskRunnable(this, decoder, executor, 3));
    }

    /**
     * Builds the AppComponent in dependency order: first the context holder, then providers bound
     * to it, then the store provider, and last rootProvider, which takes the others. The same
     * storeProvider instance is passed to several later factories.
     */
    public AppComponent createComponent() {
        Context context = this.context;
        // Fails fast with the Context class name in the message when no context was set, for
        // example after the int-only constructor.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        AppComponent result = new AppComponent();

        result.baseProvider = ProviderCache.wrap(SingleThreadExecutorProvider.INSTANCE);

        ValueHolder valueHolder = new ValueHolder(context);
        result.contextHolder = valueHolder;

        ContextBinding contextBinding = new ContextBinding(valueHolder, 0);
        result.contextBoundProvider = ProviderCache.wrap(new TransportFactory(valueHolder, 16, contextBinding));

        ValueHolder valueHolder1 = result.contextHolder;
        result.contextFactory = new ContextBinding(valueHolder1, 2);

        ProviderCache bindingProvider = ProviderCache.wrap(new ContextBinding(valueHolder1, 1));
        ContextBinding factory = result.contextFactory;

        ProviderCache storeProvider = ProviderCache.wrap(new TransportFactory(factory, 29, bindingProvider));
        result.storeProvider = storeProvider;

        TexturesFeature texturesFeature = new TexturesFeature(23);
        ValueHolder valueHolder2 = result.contextHolder;

        ViewBindingProperty viewBindingProperty = new ViewBindingProperty(valueHolder2, storeProvider, texturesFeature, 29);

        ProviderCache baseProvider = result.baseProvider;
        ProviderCache contextBoundProvider = result.contextBoundProvider;
        MultiHolder multiHolder = new MultiHolder(baseProvider, contextBoundProvider, viewBindingProperty, storeProvider, storeProvider, 1);

        ProviderSource providerSource = new ProviderSource(valueHolder2, contextBoundProvider, storeProvider, viewBindingProperty, baseProvider, storeProvider, storeProvider);

        SupplierHolder supplierHolder = new SupplierHolder(baseProvider, storeProvider, viewBindingProperty, storeProvider);

        result.rootProvider = ProviderCache.wrap(new ResourceHolder(multiHolder, providerSource, supplierHolder, 1));

        return result;
    }

    /**
     * Keeps the given context exactly as passed, without switching to its application context.
     */
    public ContextComponent(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Stores the service's application context rather than the service itself; a null service or a
     * null application context throws.
     */
    public ContextComponent(Service service) {
        this.kind = 14;
        Intrinsics.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.context = applicationContext;
    }

    public ContextComponent(Context context) {
        this.kind = 4;
        this.context = context.getApplicationContext();
    }

    /**
     * Takes flags first, while PackageManager.getPackageInfo takes the package name first, so
     * callers must not swap the arguments.
     */
    public PackageInfo getPackageInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * When the caller is this process, it asks whether the app itself is an instant app; otherwise
     * it maps the calling uid to a package name and checks that package. Both paths return false
     * when CommonUtils.supportsInstantApps reports no support, and the second also returns false
     * when the uid has no name.
     */
    public boolean isInstantAppCaller() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return CommonUtils.supportsInstantApps() && context.getPackageManager().isInstantApp();
        }

        if (CommonUtils.supportsInstantApps()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override
    public Object get() {
        // kind 12 returns the connectivity system service; every other kind returns the same
        // shared dev-override value.
        switch (kind) {
            case 12: return (ConnectivityManager) context.getSystemService("connectivity");
            default: {
                Context context = this.context;
                // The value is computed once and shared through DevOverrides.cached. It is re-read
                // under the DevOverrides class lock so only one thread builds it.
                OptionalValue instance = DevOverrides.cached;
                if (instance == null) {
                    synchronized (DevOverrides.class) {
                        instance = DevOverrides.cached;
                        if (instance == null) {
                            String buildType = Build.TYPE;
                            String buildTags = Build.TAGS;
                            // Read only so that ContentUriProvider is initialized.
                            Object cache = ContentUriProvider.cache;
                            // Overrides load only on eng or userdebug builds signed with dev-keys
                            // or test-keys. For example, "user" or "userdebug" with "release-keys"
                            // both yield OptionalValue.ABSENT.
                            if (!buildType.equals("eng") && !buildType.equals("userdebug")
                                    || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                                instance = OptionalValue.ABSENT;
                            } else {
                                // Switches to device-protected storage when the platform supports
                                // it and the context is not already device-protected, so the
                                // overrides are read from storage that Android makes available
                                // before the user first unlocks.
                                instance = DevOverrides.load(StorageSupport.isDeviceProtectedStorageSupported() && !context.isDeviceProtectedStorage()
                                        ? context.createDeviceProtectedStorageContext() : context);
                            }
                            // The result is cached even when it is ABSENT, so the build check runs
                            // at most once while the cached field is set.
                            DevOverrides.cached = instance;
                        }
                    }
                }
                return instance;
            }
        }
    }

    /**
     * Maps kind to a loader. Kind 10 wraps the holder's Integer-to-AssetFileDescriptor loader,
     * kinds 1 to 3 pass this component itself as the delegate, kinds 6 to 8 build a MediaLoader
     * with argument 0, 1 or 2, and all other kinds wrap the Integer-to-InputStream loader. For
     * example, kind 4 from the Context constructor takes the default branch.
     */
    @Override
    public ModelLoader create(SupplierHolder holder) {
        Context context;
        ModelLoader loader;
        switch (kind) {
            case 10: {
                loader = holder.loaderFor(Integer.class, AssetFileDescriptor.class);
                context = this.context;
                return new ContextLoader(context, loader);
            }
            case 1: {
                context = this.context;
                return new ContextLoader(context, this);
            }
            case 2: {
                context = this.context;
                return new ContextLoader(context, this);
            }
            case 3: {
                context = this.context;
                return new ContextLoader(context, this);
            }
            case 6: {
                context = this.context;
                return new MediaLoader(context, 0);
            }
            case 7: {
                context = this.context;
                return new MediaLoader(context, 1);
            }
            case 8: {
                context = this.context;
                return new MediaLoader(context, 2);
            }
            default: {
                loader = holder.loaderFor(Integer.class, InputStream.class);
                context = this.context;
                return new ContextLoader(context, loader);
            }
        }
    }
}
