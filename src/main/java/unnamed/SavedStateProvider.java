/*
 * A single method that returns the state to save as a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
