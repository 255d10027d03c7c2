/*
 * Resumption frame for the companion's showOnboardingDialog. invokeSuspend stores the value it is
 * resumed with and sets the sign bit of label, which lets showOnboardingDialog tell a resumed call
 * from a fresh one. It then re-enters showOnboardingDialog with this frame.
 */
package unnamed;

public final class ContinuationState extends ScopedJob {
    public Object L$0;
    public LauncherViewModel L$1;
    public int label;
    public final LauncherViewModelCompanion owner;
    public Object result;

    public ContinuationState(LauncherViewModelCompanion companion, ScopedJob scopedJob) {
        super(scopedJob);
        this.owner = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showOnboardingDialog(null, this);
    }
}
