package unnamed;

import java.io.Closeable;

public final class LifecycleAttacher implements LifecycleListener, Closeable {
    public final String key;
    public final StateHandle provider;
    public boolean attached;

    public LifecycleAttacher(String key, StateHandle provider) {
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final void close() {
    }

    public final void attach(StateRegistry registry, LifecycleHandle lifecycle) {
        RuntimeChecks.checkNotNullParameter(registry, "registry");
        RuntimeChecks.checkNotNullParameter(lifecycle, "lifecycle");

        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }

        attached = true;
        lifecycle.addObserver(this);
        registry.registerProvider(key, provider.stateProvider);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
