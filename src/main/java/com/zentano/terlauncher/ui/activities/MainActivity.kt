package com.zentano.terlauncher.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zentano.terlauncher.R
import kotlinx.coroutines.launch
import unnamed.AppComponentProvider
import unnamed.AppComponentProvider2
import unnamed.ButtonStyle
import unnamed.ClickHandler2
import unnamed.ClosingApp
import unnamed.DialogRequest
import unnamed.InstallingPack
import unnamed.LambdaDispatcher
import unnamed.LauncherReady
import unnamed.LauncherViewModel
import unnamed.LicenseChecked
import unnamed.LicenseDialogAction
import unnamed.LicenseErrorDialog
import unnamed.LocaleAccepted
import unnamed.OnboardingAccepted
import unnamed.OnboardingDialog
import unnamed.OtherTabFragment
import unnamed.PackInstallFinished
import unnamed.Platform
import unnamed.ProgressHolder
import unnamed.ProgressPresentation
import unnamed.RestartPending
import unnamed.RestartState
import unnamed.StructureUpdateFinished
import unnamed.StructureUpdateProgress
import unnamed.ThemeMode
import unnamed.TlActivityMainBinding
import unnamed.UiStateHandler
import unnamed.WeakDialogActivity

/**
 * The launcher's start screen: runs start-up through LauncherViewModel (game check, licence,
 * migrations, first-run dialogs, pack updates), shows the Resources / Launch / Other tabs and
 * starts the game when asked to.
 */
class MainActivity : WeakDialogActivity() {
    private val model: LauncherViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AppComponentProvider2(AppComponentProvider.get(this@MainActivity).getComponent()).createCore() as T
            }
        }).get(LauncherViewModel::class.java)
    }

    private lateinit var views: TlActivityMainBinding

    /** The dialog of the automatic pack update (UiStateHandler kind 11). */
    @JvmField
    val updatePacksFlow = ProgressHolder()

    /** The dialog of the game launch (UiStateHandler kind 12). */
    @JvmField
    val terrariaLaunchingFlow = ProgressHolder()

    private var startupDialog: AlertDialog? = null
    private var startupProgressText: TextView? = null
    private var shownPresentation: ProgressPresentation? = null

    fun getViewModel(): LauncherViewModel = model

    fun getViews3(): TlActivityMainBinding = views

    override fun onCreate(savedInstanceState: Bundle?) {
        val model = getViewModel()
        model.themeApplier.applyActivityTheme(this, ThemeMode.DARK)
        super.onCreate(savedInstanceState)
        views = TlActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(views.root)
        model.themeApplier.applyViewTheme(views.backgroundImage, ButtonStyle.BACKGROUND)
        model.themeApplier.applyViewTheme(views.logoImage, ButtonStyle.LOGO)
        views.logoImage.setOnClickListener(ClickHandler2(10, this))

        views.viewPager.adapter = TabsAdapter(this)
        val tabTitles = LambdaDispatcher(5, this)
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position ->
            tab.text = tabTitles.invoke(position) as CharSequence
        }.attach()

        val toastHandler = UiStateHandler(this, MainActivity::class.java, "showToast", "showToast(Lunnamed/ToastEvent;)V", 10)
        val updateHandler = UiStateHandler(this, MainActivity::class.java, "onPacksUpdateStateChanged", "onPacksUpdateStateChanged(Lunnamed/PacksUpdateState;)V", 11)
        val launchHandler = UiStateHandler(this, MainActivity::class.java, "onLaunchStateChanged", "onLaunchStateChanged(Lunnamed/LaunchState;)V", 12)
        lifecycleScope.launchWhenStarted { model.progressState.collect { onProgressChanged(it) } }
        lifecycleScope.launchWhenStarted { model.events.collect { toastHandler.invoke(it, null) } }
        lifecycleScope.launchWhenStarted { model.installState.collect { updateHandler.invoke(it, null) } }
        lifecycleScope.launchWhenStarted { model.launchState.collect { launchHandler.invoke(it, null) } }

        // Start-up runs once per view model, so a recreated screen picks up the running one.
        if (!model.isLoading) {
            model.isLoading = true
            val startIntent = intent
            val freshStart = savedInstanceState == null
            model.viewModelScope.launch {
                model.perform(startIntent, freshStart)
                if (freshStart) model.launchIfRequested(startIntent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val model = getViewModel()
        if (model.launchFinished) {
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
        if (state is StructureUpdateProgress && shownPresentation is StructureUpdateProgress && startupDialog != null) {
            shownPresentation = state
            startupProgressText?.text = getString(R.string.updating_structure_progress, state.currentVersion, state.targetVersion, state.progress)
            return
        }
        if (state != null && state === shownPresentation) return
        startupDialog?.dismiss()
        startupDialog = null
        startupProgressText = null
        shownPresentation = state
        when (state) {
            null, LicenseChecked, LauncherReady, StructureUpdateFinished, PackInstallFinished -> Unit
            is StructureUpdateProgress -> showProgress(
                getString(R.string.updating_structure),
                getString(R.string.updating_structure_progress, state.currentVersion, state.targetVersion, state.progress)
            )
            InstallingPack -> showProgress(getString(R.string.installing), getString(R.string.please_wait))
            RestartPending -> {
                showProgress(getString(R.string.please_wait), getString(R.string.please_wait))
                RestartPending.acknowledge()
            }
            is DialogRequest.Alert -> showDialog(
                AlertDialog.Builder(this)
                    .setMessage(state.message)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener { state.acknowledge() }
            )
            is DialogRequest.LocaleConfirmation -> showDialog(
                AlertDialog.Builder(this)
                    .setTitle(R.string.language_confirmation_title)
                    .setMessage(getString(R.string.language_confirmation_message, state.localeName))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes) { _, _ -> state.answer(true) }
                    .setNegativeButton(R.string.no) { _, _ -> state.answer(false) }
            )
            is DialogRequest.PackExists -> showDialog(
                AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(getString(R.string.pack_already_exists_message, state.packName))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes) { _, _ -> state.answer(true) }
                    .setNegativeButton(R.string.no) { _, _ -> state.answer(false) }
            )
            OnboardingDialog -> showDialog(
                AlertDialog.Builder(this)
                    .setTitle(R.string.onboarding_title)
                    .setMessage(R.string.onboarding_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes) { _, _ -> OnboardingDialog.answer(true) }
                    .setNegativeButton(R.string.no) { _, _ -> OnboardingDialog.answer(false) }
            )
            is LicenseErrorDialog -> {
                val builder = AlertDialog.Builder(this)
                    .setTitle(R.string.license_error_title)
                    .setMessage(getString(R.string.license_error_message, state.errorCode))
                    .setCancelable(false)
                    .setNegativeButton(R.string.license_exit) { _, _ -> state.answer(LicenseDialogAction.Exit) }
                    .setNeutralButton(R.string.license_open_store) { _, _ -> state.answer(LicenseDialogAction.OpenStore) }
                if (state.canRetry) {
                    builder.setPositiveButton(R.string.license_retry) { _, _ -> state.answer(LicenseDialogAction.Retry) }
                }
                showDialog(builder)
            }
            ClosingApp -> {
                finishAffinity()
                ClosingApp.acknowledge()
            }
            LocaleAccepted -> {
                LocaleAccepted.acknowledge()
                recreate()
            }
            OnboardingAccepted -> OnboardingAccepted.acknowledge()
            RestartState.ActualizeMods -> {
                // The launcher comes back in a new task and starts the game with the changed mods.
                val restart = Intent(applicationContext, MainActivity::class.java)
                    .putExtra("launch_terraria", true)
                    .putExtra("restart_for_mods", false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                finishAffinity()
                startActivity(restart)
                RestartState.ActualizeMods.acknowledge()
            }
            else -> state.acknowledge()
        }
    }

    private fun showDialog(builder: AlertDialog.Builder) {
        startupDialog = builder.show()
    }

    private fun showProgress(title: String, message: String) {
        val padding = (24 * resources.displayMetrics.density).toInt()
        val text = TextView(this).apply { this.text = message }
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        }
        startupProgressText = text
        startupDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(layout)
            .setCancelable(false)
            .show()
    }

    /** The three tabs: resources, launch and other. */
    private class TabsAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment =
            if (position == 2) {
                OtherTabFragment.newInstance()
            } else {
                activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, TAB_FRAGMENTS[position])
            }
    }

    companion object {
        /** The fragments of the resources and launch tabs, by class name. */
        private val TAB_FRAGMENTS = arrayOf("unnamed.ResourcesTabFragment", "unnamed.LaunchTabFragment")

        @JvmField
        val companion = Platform(0)

        @JvmField
        val platform = companion
    }
}
