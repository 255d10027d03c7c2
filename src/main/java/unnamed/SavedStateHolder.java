/*
 * Creates the owner's SavedStateRegistryController once, at construction, and exposes it;
 * restoring and saving are done by calling the controller directly.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Holds the androidx SavedStateRegistryController of an owner; controller.performRestore(Bundle)
 * restores the state saved under its registry.
 */
public final class SavedStateHolder {
    public final SavedStateRegistryController controller;

    public SavedStateHolder(SavedStateRegistryOwner owner) {
        this.controller = SavedStateRegistryController.create(owner);
    }
}
