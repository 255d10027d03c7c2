/*
 * Coroutine frame for LauncherViewModel.isRunAction. On resume, o stores the result, sets the sign
 * bit of label and calls isRunAction again with this frame.
 */
package unnamed;

public final class LabelledContinuation extends ah {
    public Object result;
    public final LauncherViewModel viewModel;
    public int label;

    public LabelledContinuation(LauncherViewModel launcherViewModel, Xg continuation) {
        super(continuation);
        this.viewModel = launcherViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isRunAction(null, this);
    }
}
