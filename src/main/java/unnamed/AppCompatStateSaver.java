package unnamed;

public final class AppCompatStateSaver implements StateProvider {
    public final Activity2 host;

    public AppCompatStateSaver(Activity2 activity) {
        host = activity;
    }

    @Override
    public final void saveState(SavedStateRegistryOwner savedStateRegistryOwner) {
        // The steps run in this order: install the view factory, consume the saved
        // "androidx:appcompat" entry, then run the delegate's onCreate.
        AppCompatDelegate delegate = host.getDelegate();
        delegate.installViewFactory();
        host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate();
    }
}
