/*
 * Resumption object for LauncherViewModel.handleLaunchState: invokeSuspend stores the value it is
 * resumed with in result, sets the top bit of label and calls handleLaunchState again, passing
 * itself.
 */
package unnamed;

import android.content.Intent;

public final class IntentContinuation extends ScopedJob {
    public LauncherViewModel savedViewModel;
    public Intent intent;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final LauncherViewModel viewModel;

    public IntentContinuation(LauncherViewModel viewModel, ScopedJob completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return LauncherViewModel.handleLaunchState(this.viewModel, null, false, this);
    }
}
