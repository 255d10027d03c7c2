/*
 * Behaves exactly as Fade: the constructor passes fadingMode through, and cancel defers to the
 * superclass.
 */
package unnamed;

import androidx.transition.Fade;

/**
 * androidx.transition's Fade under the decompiled name (SceneTransitions' fade in/out children),
 * with Transition's cancel open to the overlay listener that Visibility.onDisappear adds
 * (ViewOverlayTransition), which the library calls from inside the class.
 */
public class FadeTransition extends Fade {

    public FadeTransition(int fadingMode) {
        super(fadingMode);
    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
