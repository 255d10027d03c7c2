/*
 * Fragment(int) inflates the given layout in onCreateView. Each instance makes its own
 * SavedStateHolder around itself at construction, while platform is one object shared by every
 * subclass.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the launcher's tab and page fragments: an androidx Fragment that inflates the given
 * layout. stateHolder/savedState are the saved-state restore that DispatchRunnable kind 9 runs.
 */
public abstract class BaseTabFragment extends Fragment {
    public static final Platform platform = new Platform(0);

    public SavedStateHolder stateHolder;
    public Bundle savedState;

    public BaseTabFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.stateHolder = new SavedStateHolder(this);
    }
}
