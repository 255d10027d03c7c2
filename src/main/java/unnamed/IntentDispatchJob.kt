/*
 * Passes the intent and the view model's dialog state to handleSetupIntent.
 */
package unnamed

import android.content.Intent

internal suspend fun intentDispatchJob(viewModel: LauncherViewModel, intent: Intent)
{
    with(viewModel) { handleSetupIntent(viewModel.dialogState, intent) }
}
