/*
 * Hosts the game player: before the base context attaches, it takes the locale manager, launcher
 * and preferences from the app component, and it owns a floating cheat-menu button. onCreate
 * builds that button and saves a weak reference to this activity in the companion. The static show
 * and hide methods read that reference and post their work to the UI thread, doing nothing when no
 * activity is set. If Terraria13Api is not initialized, a non-cancelable launching dialog stays up
 * while LaunchErrorReporter runs on the main dispatcher.
 */
package com.fensaza

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.view.iterator

import com.zentano.terlauncher.R
import com.fensaza.CheatMenu.CheatMenuOpenButton
import com.fensaza.CheatMenu.ConfirmDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AppComponentProvider
import unnamed.Dismissible
import unnamed.FileUtils
import unnamed.LaunchErrorReporter
import unnamed.LocaleManager2
import unnamed.PreferenceStore
import unnamed.TerrariaLauncher

@Keep
class UnityPlayerActivity : UnityPlayerActivityBase() {
    private lateinit var localeManager: LocaleManager2

    lateinit var settingsProvider: PreferenceStore

    lateinit var terrariaLauncher: TerrariaLauncher

    public override fun attachBaseContext(newBase: Context) {
        // Dependencies are fetched only while one is unset, so a repeated attach reuses the
        // instances it already has.
        if (!this::localeManager.isInitialized || !this::terrariaLauncher.isInitialized || !this::settingsProvider.isInitialized) {
            val appComponent = AppComponentProvider.get(newBase).getComponent()
            localeManager = appComponent.localeManager.getValue() as LocaleManager2
            terrariaLauncher = appComponent.terrariaLauncher.getValue() as TerrariaLauncher
            settingsProvider = appComponent.preferences()
        }
        // The base class receives the context made by localeManager, not newBase itself.
        super.attachBaseContext(localeManager.createLocalizedContext(newBase))
    }

    private fun createFloatingButton(): CheatMenuOpenButton {
        val button = CheatMenuOpenButton()

        button.parentViewRef = WeakReference(null)
        button.contextRef = WeakReference(null)
        button.buttonHeight = -1
        button.buttonWidth = -1

        return button
    }

    fun requireContentView(): ViewGroup =
        findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalStateException("Can't get content view")

    /**
     * This returns the content view's child with the themed_frame id. The wrapper layout is
     * inflated only when no such child exists, so later calls find the same frame.
     */
    private val themedFrame: ViewGroup
        get() {
            val parent = requireContentView()
            for (child in parent) {
                if (child.id == R.id.themed_frame) return child as ViewGroup
            }
            // inflate(.., parent, true) returns parent: the frame is looked up in it.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.themed_layouts_wrapper, parent, true)
            return view.requireViewById(R.id.themed_frame)
        }

    fun showFloatingButton() {
        floatingButton.addButton(this, themedFrame)
    }

    fun hideFloatingButton() {
        floatingButton.removeButton(themedFrame)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button is stored in the companion and replaced by each new activity. Calling show or
        // hide before any onCreate throws, because the lateinit field is still unset.
        floatingButton = createFloatingButton()

        // This reference is what the static methods use to reach the live activity.
        act = WeakReference(this)

        if (!Terraria13Api.INSTANCE.isInitialized())
            reinitialize()
    }

    private fun reinitialize() {
        val message = this.getString(R.string.launching)
        FileUtils.checkMainThread()
        FileUtils.checkMainThread()
        val dialog = Dismissible(this)
        dialog.setTitleText(message)
        dialog.setNonCancelable()
        dialog.setMessageRes(R.string.please_wait)
        dialog.create()
        dialog.show()

        // The job runs in GlobalScope, so the activity's lifecycle does not cancel it.
        GlobalScope.launch(Dispatchers.Main) { LaunchErrorReporter(this@UnityPlayerActivity, dialog).run() }
    }

    companion object {
        private lateinit var floatingButton: CheatMenuOpenButton

        @JvmField
        var act: WeakReference<UnityPlayerActivity> = WeakReference(null)

        @JvmStatic
        fun showFloatingButtonStatic() {
            val activity = act.get() ?: return
            activity.runOnUiThread { activity.showFloatingButton() }
        }

        @JvmStatic
        fun hideFloatingButtonStatic() {
            val activity = act.get() ?: return
            activity.runOnUiThread { activity.hideFloatingButton() }
        }

        /** Closes the cheat window if it is open. */
        @JvmStatic
        fun hideCheatMenuStatic() {
            val activity = act.get() ?: return
            // When no ConfirmDialog instance is held, this does nothing.
            activity.runOnUiThread { ConfirmDialog.instanceRef.get()?.performDismiss() }
        }
    }

    override fun shouldPassThroughEvents(): Boolean {
        // Events are not passed through when no ConfirmDialog instance exists.
        return ConfirmDialog.instanceRef.get()?.passThroughEvents ?: false
    }
}
