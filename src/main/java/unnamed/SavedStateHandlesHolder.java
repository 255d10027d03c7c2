/*
 * Saves and restores state for a set of saved-state handles through a SavedStateRegistry.
 * performRestore takes this provider's bundle from the registry once, merges it into restoredState
 * and sets restored. saveState builds the outgoing bundle from restoredState plus each handle's
 * current state, then clears restored so the next performRestore consumes again. The handles map
 * is created lazily from the ViewModelStoreOwner.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesHolder implements SavedStateRegistry.SavedStateProvider {

    public final SavedStateRegistry savedStateRegistry;
    public final EventDispatcher lazyHandles;
    public Bundle restoredState;
    /**
     * True between a restore and the next save; it blocks a second consume in between.
     */
    public boolean restored;

    public SavedStateHandlesHolder(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        this.lazyHandles = new EventDispatcher(new SuppliedValue(10, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle current = this.restoredState;
        if (current != null) {
            // Earlier restored state is copied first so that handles not yet created keep their
            // saved values.
            bundle.putAll(current);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesMap) this.lazyHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateHandleEntry) entry.getValue()).savedStateProvider.saveState();
            boolean isEmpty = Intrinsics.areEqual(state, Bundle.EMPTY);
            // Empty bundles are skipped; non-empty ones are written after the copy, replacing
            // restored state under the same key.
            if (!isEmpty) {
                bundle.putBundle(key, state);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            // This key must match the key under which this provider's state was saved.
            Bundle consumed = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = new Bundle();
            Bundle current = this.restoredState;
            if (current != null) {
                merged.putAll(current);
            }
            if (consumed != null) {
                // Consumed values are put last, so they override earlier restored state with the
                // same key.
                merged.putAll(consumed);
            }
            this.restoredState = merged;
            this.restored = true;
            // forces the handles map to be created
            SavedStateHandlesMap handlesMap = (SavedStateHandlesMap) this.lazyHandles.getValue();
        }
    }
}
