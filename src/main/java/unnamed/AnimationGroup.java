/*
 * A plain mutable record with no logic of its own: whoever runs the set fills animators, sets
 * callback and flips running, and every field is public so readers access them directly.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

/**
 * appcompat's ViewPropertyAnimatorCompatSet as its proxy listener (AnimationCallbackAdapter2, kind
 * 1) reads it: the animators played together, the listener told when the first starts and the
 * last ends, and whether the set is running.
 */
public class AnimationGroup {
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    public ViewPropertyAnimatorListener callback;
    public boolean running;
}
