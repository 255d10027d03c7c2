package unnamed;

import android.view.ViewGroup;

/**
 * A dialog shown over the pack details screen inside one of its views. Back presses go to its back
 * callback, or dismiss it when it has none.
 */
public abstract class PackDialog extends ContainerHolder {
    public BackCallback backCallback;

    public PackDialog(ViewGroup container) {
        super(container);
    }
}
