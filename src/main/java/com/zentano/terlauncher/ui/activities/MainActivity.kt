/*
 * Drives the launcher's start screen from LauncherViewModel. onCreate prepares the theme, inflates
 * the binding, wires the three tabs and collects four model flows while the screen is started.
 * Start-up runs once, on an IO coroutine in the view model's scope, so it outlives a recreated
 * screen. Presentations reach onProgressChanged through handleUiEvent. It keeps at most one
 * start-up dialog in startupDialog and records the presentation behind it in shownPresentation.
 * Answers go back through ActionRouter, or the state's acknowledge call.
 */
package com.zentano.terlauncher.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zentano.terlauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionRouter
import unnamed.AppCallback
import unnamed.AppComponentProvider
import unnamed.BuildersKt
import unnamed.ButtonStyle
import unnamed.ClickHandler2
import unnamed.ClosingApp
import unnamed.ComponentHolder
import unnamed.DialogRequest
import unnamed.Dismissible
import unnamed.InstallingPack
import unnamed.LambdaDispatcher
import unnamed.LauncherReady
import unnamed.LaunchTabFragment
import unnamed.LauncherViewModel
import unnamed.LicenseChecked
import unnamed.LicenseErrorDialog
import unnamed.LocaleAccepted
import unnamed.OnboardingAccepted
import unnamed.OnboardingDialog
import unnamed.MainBindingInflater
import unnamed.MultiHolder
import unnamed.OtherTabFragment
import unnamed.OwnerProducer
import unnamed.PackInstallFinished
import unnamed.Platform
import unnamed.ProgressHolder
import unnamed.ProgressPresentation
import unnamed.ReflectionBridge
import unnamed.ResourcesTabFragment
import unnamed.RestartPending
import unnamed.RestartAppCoroutine
import unnamed.RestartState
import unnamed.ShowPackExistsDialogAction
import unnamed.StructureUpdateFinished
import unnamed.StructureUpdateProgress
import unnamed.ThemeMode
import unnamed.TlActivityMainBinding
import unnamed.UiStateHandler
import unnamed.WeakDialogActivity
import unnamed.launchIntentTask

/**
 * The launcher's start screen: runs start-up through LauncherViewModel (game check, licence,
 * migrations, first-run dialogs, pack updates), shows the Resources / Launch / Other tabs and
 * starts the game when asked to.
 */
class MainActivity : WeakDialogActivity() {
    /** The launcher's model, kept in the activity's store, where the tabs find it too. */
    private val model = MultiHolder<LauncherViewModel>(ReflectionBridge.classOf(LauncherViewModel::class.java), OwnerProducer(this, 0),
        AppCallback { ComponentHolder(AppComponentProvider.get(this), 3) }, OwnerProducer(this, 1))

    /**
     * Set in onCreate. Calling getViews3 before that throws UninitializedPropertyAccessException.
     */
    private lateinit var views: TlActivityMainBinding

    /** The dialog of the automatic pack update (UiStateHandler kind 11). */
    @JvmField
    val updatePacksFlow = ProgressHolder()

    /** The dialog of the game launch (UiStateHandler kind 12). */
    @JvmField
    val terrariaLaunchingFlow = ProgressHolder()

    /**
     * The single start-up dialog that is up, if any. Every new presentation dismisses it before
     * showing its own.
     */
    private var startupDialog: AlertDialog? = null
    /**
     * Set only by showProgress, so a structure update can rewrite the progress text without
     * rebuilding the dialog.
     */
    private var startupProgressText: TextView? = null
    /**
     * Compared by identity, so the same presentation object arriving again does not rebuild its
     * dialog.
     */
    private var shownPresentation: ProgressPresentation? = null

    fun getViewModel(): LauncherViewModel = model.value as LauncherViewModel

    fun getViews3(): TlActivityMainBinding = views

    override fun onCreate(savedInstanceState: Bundle?) {
        val model = getViewModel()
        // Called before super.onCreate, so any theme it sets is in place before the activity
        // creates its window and views.
        model.themeApplier.applyActivityTheme(this, ThemeMode.DARK)
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then attaches the root.
        views = MainBindingInflater.FACTORY.invoke(layoutInflater, null, false) as TlActivityMainBinding
        setContentView(views.root)
        model.themeApplier.applyViewTheme(views.backgroundImage, ButtonStyle.BACKGROUND)
        model.themeApplier.applyViewTheme(views.logoImage, ButtonStyle.LOGO)
        views.logoImage.setOnClickListener(ClickHandler2(10, this))
        // A theme picked in the menu textures screen restarts this screen when it shows again.
        lifecycle.addObserver(unnamed.ThemeLifecycleObserver(this, unnamed.AppComponentProvider.get(this).component.preferences()))

        views.viewPager.adapter = TabsAdapter(this)
        // Maps a tab position to its title. The mediator asks for each tab's title when it
        // attaches.
        val tabTitles = LambdaDispatcher(5, this)
        // attach builds one tab per adapter page and keeps the selected tab and the shown page in
        // step.
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position ->
            tab.text = tabTitles.invoke(position) as CharSequence
        }.attach()

        val toastHandler = UiStateHandler(this, MainActivity::class.java, "showToast", "showToast(Lunnamed/ToastEvent;)V", 10)
        val updateHandler = UiStateHandler(this, MainActivity::class.java, "onPacksUpdateStateChanged", "onPacksUpdateStateChanged(Lunnamed/PacksUpdateState;)V", 11)
        val launchHandler = UiStateHandler(this, MainActivity::class.java, "onLaunchStateChanged", "onLaunchStateChanged(Lunnamed/LaunchState;)V", 12)
        // launchWhenStarted pauses these collectors while the screen is stopped and cancels them
        // when it is destroyed, so dialogs and toasts only appear on a started screen.
        lifecycleScope.launchWhenStarted { model.progressState.collect { handleUiEvent(this@MainActivity, it) } }
        lifecycleScope.launchWhenStarted { model.events.collect { toastHandler.invoke(it, null) } }
        lifecycleScope.launchWhenStarted { model.installState.collect { updateHandler.invoke(it, null) } }
        lifecycleScope.launchWhenStarted { model.launchState.collect { launchHandler.invoke(it, null) } }

        // Start-up runs once per view model, so a recreated screen picks up the running one. It
        // runs off the main thread: its migration reads the database and deletes folders.
        if (!model.isLoading) {
            // Set on the main thread before the launch, so a second onCreate using the same view
            // model does not start a second run.
            model.isLoading = true
            val startIntent = intent
            // A restored screen has savedInstanceState set, so after a rotation the requested game
            // launch is not started a second time.
            val freshStart = savedInstanceState == null
            model.viewModelScope.launch(Dispatchers.IO) {
                model.launchIntentTask(startIntent, savedInstanceState)
                // Runs only after launchIntentTask has returned, in the same coroutine.
                if (freshStart) model.launchIfRequested(startIntent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent)
        val model = getViewModel()
        // Before start-up has finished, a new intent starts nothing here. The start-up coroutine
        // acts only on the intent it captured in onCreate.
        if (model.launchFinished) {
            // viewModelScope runs this on the main thread, unlike start-up, which runs on IO.
            model.viewModelScope.launch { model.launchIfRequested(intent) }
        }
    }

    override fun onDestroy() {
        // Closing the dialog with the screen is no answer: the recreated screen shows it again.
        startupDialog?.setOnDismissListener(null)
        startupDialog?.dismiss()
        startupDialog = null
        super.onDestroy()
    }

    /**
     * Shows what start-up asks for: a progress, a question (answered through the presentation) or
     * a notice (acknowledged once shown).
     */
    private fun onProgressChanged(state: ProgressPresentation?) {
        // Fast path: a newer structure update arriving while a structure progress dialog is up
        // only rewrites its text, keeping the dialog, title and spinner. For example,
        // currentVersion 3 of targetVersion 5 updates the text in place.
        if (state is StructureUpdateProgress && shownPresentation is StructureUpdateProgress && startupDialog != null) {
            shownPresentation = state
            startupProgressText?.text = getString(R.string.updating_structure_progress, state.currentVersion, state.targetVersion, state.progress)
            return
        }
        // The same presentation object again is ignored. null always passes this check, so it
        // closes whatever dialog is up.
        if (state != null && state === shownPresentation) return
        // Any other change closes the current dialog first, keeping at most one open.
        startupDialog?.dismiss()
        startupDialog = null
        startupProgressText = null
        shownPresentation = state
        when (state) {
            // These states show nothing. Reaching them only closes the previous dialog.
            null, LicenseChecked, LauncherReady, StructureUpdateFinished, PackInstallFinished -> Unit
            is StructureUpdateProgress -> showProgress(
                getString(R.string.updating_structure),
                getString(R.string.updating_structure_progress, state.currentVersion, state.targetVersion, state.progress)
            )
            InstallingPack -> showProgress(getString(R.string.installing), getString(R.string.please_wait))
            RestartPending -> {
                showProgress(getString(R.string.please_wait), getString(R.string.please_wait))
                // Acknowledged as soon as the progress is on screen, not after any user action.
                RestartPending.acknowledge()
            }
            is DialogRequest.Alert -> showDialog(
                AlertDialog.Builder(this)
                    .setMessage(state.message)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener { state.acknowledge() }
            )
            is DialogRequest.LocaleConfirmation -> showDialog(
                R.string.language_confirmation_title,
                getString(R.string.language_confirmation_message, state.localeName),
                R.string.yes to ActionRouter(state, 1),
                R.string.no to ActionRouter(state, 0),
            )
            is DialogRequest.PackExists -> BuildersKt.launch(lifecycleScope, null, null, ShowPackExistsDialogAction(this, state, null), 0)
            OnboardingDialog -> showDialog(
                R.string.onboarding_title,
                getString(R.string.onboarding_message),
                R.string.yes to ActionRouter(state, 6),
                R.string.no to ActionRouter(state, 5),
            )
            // The stand-in for Play licensing refuses with NOT_LICENSED (no retry suggested); Retry
            // is offered all the same, canRetry goes into the analytics event.
            is LicenseErrorDialog -> showDialog(
                R.string.license_error_title,
                getString(R.string.license_error_message, state.errorCode),
                R.string.license_retry to ActionRouter(state, 4),
                R.string.license_exit to ActionRouter(state, 3),
                R.string.license_open_store to ActionRouter(state, 2),
            )
            ClosingApp -> {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity; the state is acknowledged afterwards.
                finishAffinity()
                ClosingApp.acknowledge()
            }
            LocaleAccepted -> {
                // Acknowledged first; recreate then rebuilds this screen with its resources
                // reloaded.
                LocaleAccepted.acknowledge()
                recreate()
            }
            OnboardingAccepted -> OnboardingAccepted.acknowledge()
            // The launcher comes back in a new task and starts the game with the changed mods.
            RestartState.ActualizeMods -> BuildersKt.launch(lifecycleScope, null, null, RestartAppCoroutine(this, RestartState.ActualizeMods, null), 0)
            else -> state.acknowledge()
        }
    }

    /**
     * Storing the shown dialog lets the next presentation, or onDestroy, dismiss it.
     */
    private fun showDialog(builder: AlertDialog.Builder) {
        startupDialog = builder.show()
    }

    /** A start-up question in the app's dialog; each button hands its answer on (ActionRouter). */
    private fun showDialog(
        title: Int,
        message: String,
        positive: Pair<Int, ActionRouter>,
        negative: Pair<Int, ActionRouter>,
        neutral: Pair<Int, ActionRouter>? = null,
    ) {
        // The dialog is made non-cancelable below, so it closes only through a button, and every
        // answer reaches an ActionRouter.
        val dialog = Dismissible(this)
        dialog.setTitle(title)
        dialog.setMessageText(message)
        dialog.makeNonCancelable()
        dialog.addButton(DialogInterface.BUTTON_POSITIVE, positive.first, null, positive.second)
        dialog.addButton(DialogInterface.BUTTON_NEGATIVE, negative.first, null, negative.second)
        // The licence error dialog is the only caller here that passes a third pair, which lands
        // in neutral by position.
        if (neutral != null) dialog.addButton(DialogInterface.BUTTON_NEUTRAL, neutral.first, null, neutral.second)
        dialog.show()
        trackDialog(dialog)
        startupDialog = dialog
    }

    private fun showProgress(title: String, message: String) {
        // 24 dp in pixels, for example 72 px at density 3.0. It is used for the padding and for
        // the gap after the spinner.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val text = TextView(this).apply { this.text = message }
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Width 0 with weight 1 lets the text take the space left beside the spinner and wrap
            // within it.
            addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        }
        startupProgressText = text
        // Not cancelable, so it goes away only when the next presentation or onDestroy dismisses
        // it.
        startupDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(layout)
            .setCancelable(false)
            .show()
    }

    /** The three tabs: resources, launch and other. */
    private class TabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Must match the positions handled in createFragment and the titles supplied to the tab
         * mediator.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment =
            when (position) {
                // Each call builds a new fragment; FragmentStateAdapter restores a page's saved
                // state by itself.
                0 -> ResourcesTabFragment()
                1 -> LaunchTabFragment()
                else -> OtherTabFragment.newInstance()
            }
    }

    /**
     * handleUiEvent has no suspension point. It runs onProgressChanged at once, on the collector's
     * main thread.
     */
    companion object {
        /** Shows a start-up presentation of LauncherViewModel on the activity. */
        @JvmStatic
        suspend fun handleUiEvent(activity: MainActivity, event: ProgressPresentation?) = activity.onProgressChanged(event)

        @JvmField
        val companion = Platform(0)

        /**
         * Both fields refer to the same Platform instance.
         */
        @JvmField
        val platform = companion
    }
}
