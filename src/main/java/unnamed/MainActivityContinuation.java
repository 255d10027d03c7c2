/*
 * Continuation object for MainActivity.handleUiEvent. Its fields keep values across suspension
 * points, and label records where to resume.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public Object continuation;
    public ProgressPresentation event;
    public final MainActivity activity;
    public Object input;
    public int label;

    public MainActivityContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label tells handleUiEvent that it is resuming through this
        // existing object. The event argument is passed as null because the needed state is
        // already held here.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.handleUiEvent(this.activity, null, this);
    }
}
