/*
 * Runs delayed scene transitions on FrameLayout roots. beginDelayedTransition clones the given
 * transition or a default sequence, cancels whatever this thread's map records as running on the
 * root, starts the clone, and hooks it to the root's attach and pre-draw events. Roots listed in
 * pendingTransitions are skipped, so a root gets one new transition at a time. Running transitions
 * live in a per-thread map that is held only weakly.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zentano.terlauncher.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class SceneTransitions {
    public static final SequentialTransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingTransitions;

    static {
        // The template is played in order, not together; callers always get a clone, so the
        // template itself is never started.
        SequentialTransitionSet transitionSet = new SequentialTransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.playTogether = false;
        transitionSet.changeFlags = 0;
        transitionSet.started = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal<>();
        pendingTransitions = new ArrayList<>();
    }

    public static void beginDelayedTransition(FrameLayout sceneRoot, Renderer transition) {
        Renderer prepared;
        // A root that is already pending, or not yet laid out, gets no transition at all, not even
        // a queued one.
        if (!pendingTransitions.contains(sceneRoot)) {
            WeakHashMap viewCache = ViewCompatUtils.cache;
            if (sceneRoot.isLaidOut()) {
                // The root is marked pending before the transition starts, so a repeat call for it
                // returns at the check above.
                pendingTransitions.add(sceneRoot);
                if (transition == null) {
                    prepared = defaultTransition.clone();
                } else {
                    prepared = transition.clone();
                }
                // Every transition recorded as running on this root is cancelled before the new
                // one starts.
                ArrayList<Renderer> runningTransitions = (ArrayList<Renderer>) getRunningTransitions().getOrDefault(sceneRoot, null);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    Iterator<Renderer> it = runningTransitions.iterator();
                    while (it.hasNext()) {
                        Renderer t = it.next();
                        t.cancel(sceneRoot);
                    }
                }
                if (prepared != null) {
                    prepared.start(sceneRoot, true);
                }
                if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                    throw new ClassCastException();
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (prepared != null) {
                    // One listener object serves as both the attach-state and the pre-draw
                    // listener, holding the started transition and its root.
                    TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
                    transitionAttachListener.transition = prepared;
                    transitionAttachListener.view = sceneRoot;
                    sceneRoot.addOnAttachStateChangeListener(transitionAttachListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
                }
            }
        }
    }

    public static TransitionMap getRunningTransitions() {
        TransitionMap runningTransitions;
        Reference runningTransitionsWeakReference = (WeakReference) SceneTransitions.runningTransitions.get();
        // A missing entry or a collected map both lead to a fresh map for this thread, stored
        // again behind a weak reference.
        if (runningTransitionsWeakReference == null || (runningTransitions = (TransitionMap) runningTransitionsWeakReference.get()) == null) {
            TransitionMap runningTransitions2 = new TransitionMap();
            SceneTransitions.runningTransitions.set(new WeakReference<>(runningTransitions2));
            return runningTransitions2;
        }
        return runningTransitions;
    }
}
