/*
 * Wraps one SavedStateProvider, fixed at construction; calling its saveState gives the handle's
 * current Bundle.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * One saved-state handle of a view-model owner as SavedStateHandlesMap keeps it by key (lifecycle's
 * SavedStateHandle): the provider that writes its current values into a Bundle.
 */
public final class SavedStateHandleEntry {
    public final SavedStateRegistry.SavedStateProvider savedStateProvider;

    public SavedStateHandleEntry(SavedStateRegistry.SavedStateProvider savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
    }
}
