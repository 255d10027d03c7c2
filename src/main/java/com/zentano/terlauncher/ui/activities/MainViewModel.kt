/*
 * Holds one StateFlow that starts at null and is exposed read-only. LaunchingFlowAction is the
 * closed set of values it can carry. Some carry a package name, a path, a message, a list of
 * activities or a tab position, and two carry a completion callback.
 */
package com.zentano.terlauncher.ui.activities

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity-wide model the Other tab listens to: the current step of an app-launching flow
 * (null while none runs). Only OpenSettings and OpenAppDrawer lead the tab to act.
 */
class MainViewModel : ViewModel() {
    /**
     * A StateFlow keeps only its latest value, so a new collector sees the current step at once,
     * starting with null.
     */
    val launchingFlow: StateFlow<LaunchingFlowAction?> = MutableStateFlow(null)

    /** The steps of a launching flow. */
    sealed class LaunchingFlowAction {
        class LaunchApp(val packageName: String) : LaunchingFlowAction()
        object None : LaunchingFlowAction()
        object ScrollToApp : LaunchingFlowAction()
        object SwipeOpenDrawer : LaunchingFlowAction()
        class EditApp(val packageName: String) : LaunchingFlowAction()
        class AppLaunched(val packageName: String) : LaunchingFlowAction()
        class UseTab(val position: Int) : LaunchingFlowAction()
        object SwipeOpenSettings : LaunchingFlowAction()
        object Reset : LaunchingFlowAction()
        object Cancelled : LaunchingFlowAction()
        class UseFolder(val path: String) : LaunchingFlowAction()
        class LaunchingError(val message: String) : LaunchingFlowAction()
        class PickActivity(val packageName: String) : LaunchingFlowAction()
        class PickActivitiesResult(val activities: List<String>) : LaunchingFlowAction()
        class Notice(val message: String) : LaunchingFlowAction()

        /** Opens the settings at the language option; onComplete runs once they are open. */
        class OpenSettings(private val completion: () -> Unit) : LaunchingFlowAction() {
            /**
             * Invokes the stored lambda every time it is called; nothing here limits it to a
             * single run.
             */
            fun onComplete() = completion()
        }

        /** Opens the import screen; onComplete runs once it is open. */
        class OpenAppDrawer(private val completion: () -> Unit) : LaunchingFlowAction() {
            fun onComplete() = completion()
        }
    }
}
