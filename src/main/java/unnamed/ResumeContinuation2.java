/*
 * Holds suspended state for StateCollector.collect. Its fields keep the current state, key, job,
 * maps and iterator between suspensions. invokeSuspend stores the resumed result and re-enters
 * collect with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ResumeContinuation2 extends ScopedJob {

    /**
     * Continuation label index.
     */
    public int label;

    public ScopeState currentState;

    public Object savedKey;

    /**
     * Resumed continuation result.
     */
    public Object result;

    public PendingJob current;

    public Map sourceMap;

    public Map savedMap;

    public Iterator iterator;

    public final StateCollector owner;

    public ResumeContinuation2(final StateCollector acquire, final ScopedJob scopedJob) {
        super(scopedJob);
        this.owner = acquire;
    }

    /**
     * Delegate invoke to the owner.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, while the low bits keep the label.
        label = label | Integer.MIN_VALUE;
        return owner.collect(this);
    }
}
