/*
 * Lifecycle, saved-state and view-model owner for a tab fragment, initialized lazily. On first
 * access through any owner getter, it builds the lifecycle registry and saved-state controller
 * together, restores saved state and runs onInitialized once. View-model creation extras are built
 * from the fragment's Application, the fragment itself, this owner and the fragment arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class ViewOwnerDelegate implements ComponentOwner, SavedStateOwner, ViewModelStoreOwner {

  public final BaseTabFragment fragment;
  public final ViewModelStore viewModelStore;
  public final DispatchRunnable onInitialized;
  public ViewLifecycleRegistry lifecycleRegistry = null;
  public SavedStateRegistryController savedStateController = null;

  public ViewOwnerDelegate(BaseTabFragment fragment,
      ViewModelStore viewModelStore,
      final DispatchRunnable onInitialized) {
    this.fragment = fragment;
    this.viewModelStore = viewModelStore;
    this.onInitialized = onInitialized;
  }

  public void handleLifecycleEvent(LifecycleEvent event) {
    // Requires prior initialization through a getter or ensureInitialized, because
    // lifecycleRegistry stays null until then.
    lifecycleRegistry.handleLifecycleEvent(event);
  }

  public void ensureInitialized() {
    // A null lifecycleRegistry serves as the not-yet-initialized flag; saved state is restored
    // before onInitialized runs.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ViewLifecycleRegistry(this);
      savedStateController = new SavedStateRegistryController(this);
      savedStateController.performRestore();
      onInitialized.run();
    }
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    BaseTabFragment viewBinder = this.fragment;
    Context viewContext = viewBinder.requireContext().getApplicationContext();
    Application appContext = null;
    // Unwraps ContextWrapper layers until an Application is found. If there is none, e.g. a plain
    // wrapper around a non-wrapper base, appContext stays null and APPLICATION is left out of the
    // extras.
    while (viewContext instanceof ContextWrapper) {
      if (viewContext instanceof Application) {
        appContext = (Application) viewContext;
        break;
      }
      viewContext = ((ContextWrapper) viewContext).getBaseContext();
    }
    CreationExtras extras = new MutableExtras(0);
    Map extras2 = extras.map;
    if (appContext != null) {
      extras2.put(ViewModelKeys.APPLICATION, appContext);
    }
    // The fragment, not this delegate, is stored as the saved-state owner, while this delegate is
    // stored as the view-model store owner.
    extras2.put(ViewBindings.SAVED_STATE_OWNER_KEY, viewBinder);
    extras2.put(ViewBindings.VIEW_MODEL_STORE_OWNER_KEY, this);
    Bundle arguments = viewBinder.arguments;
    // Default arguments are added only when the fragment has an arguments bundle.
    if (arguments != null) {
      extras2.put(ViewBindings.DEFAULT_ARGS_KEY, arguments);
    }
    return extras;
  }

  @Override
  public LifecycleRegistry getLifecycle() {
    ensureInitialized();
    return lifecycleRegistry;
  }

  @Override
  public SavedStateRegistry getSavedStateRegistry() {
    ensureInitialized();
    return savedStateController.savedStateRegistry;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    ensureInitialized();
    return viewModelStore;
  }
}
