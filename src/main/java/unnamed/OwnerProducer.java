/*
 * invoke returns a store for even kinds and new MutableExtras for odd ones. The store comes from
 * storeOf. It uses the owner's own store when the owner is one of this package's
 * ViewModelStoreOwners; otherwise it keeps a store in a StoreHolder inside the androidx owner.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The producer lambdas of a screen's view-model delegate: kinds 0 and 2 give the owner's view-model
 * store, kinds 1 and 3 its default creation extras.
 */
public class OwnerProducer implements AppCallback {
    public final Object owner;
    public final int kind;

    public OwnerProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Parity alone decides, so -1 and 3 both yield extras, and the extras are made anew on
        // every call.
        return kind % 2 == 0 ? storeOf(owner) : new MutableExtras(0);
    }

    /**
     * The owner's store. An owner that is no ViewModelStoreOwner of ours keeps one inside its
     * androidx store, so it lives as long as the owner's androidx view models and is cleared with them.
     */
    public static ViewModelStore storeOf(Object owner) {
        if (owner instanceof ViewModelStoreOwner) {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        androidx.lifecycle.ViewModelStoreOwner androidxOwner = (androidx.lifecycle.ViewModelStoreOwner) owner;
        // ViewModelProvider returns the same StoreHolder for the same androidx owner on later
        // calls, so repeated calls get the same store. NewInstanceFactory needs StoreHolder's
        // public no-argument constructor. An owner of neither owner type fails the cast above.
        return new ViewModelProvider(androidxOwner, new ViewModelProvider.NewInstanceFactory()).get(StoreHolder.class).store;
    }

    /** Holds a store inside an androidx store and clears it when the androidx store is cleared. */
    public static final class StoreHolder extends ViewModel {
        public final ViewModelStore store = new ViewModelStore();

        @Override
        protected void onCleared() {
            store.clear();
        }
    }
}
