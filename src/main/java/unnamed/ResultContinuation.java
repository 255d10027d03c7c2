/*
 * Continuation object for the owner's restartForMods. On resume it stores the result, sets the
 * sign bit of label and calls restartForMods again with itself, so that call can read result and
 * label from this object.
 */
package unnamed;

public final class ResultContinuation extends ScopedJob {
    public final LauncherViewModel owner;

    public Object result;

    public int label;

    public ResultContinuation(LauncherViewModel owner, ScopedJob scopedJob) {
        super(scopedJob);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restartForMods(null, null, this);
    }
}
