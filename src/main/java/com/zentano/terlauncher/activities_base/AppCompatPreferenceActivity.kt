/*
 * Preference screen that gets AppCompat features by routing lifecycle callbacks, content views,
 * menus and titles through an AppCompatDelegate it owns. The framework PreferenceActivity still
 * runs its own lifecycle. Each override either calls super and then forwards to the delegate, or
 * replaces the framework behaviour with the delegate's. onCreate needs a fixed order: install the
 * view factory, then call delegate.onCreate, then super.onCreate. The base context is wrapped by
 * LocaleWrapper, as in the other activity bases.
 */
package com.zentano.terlauncher.activities_base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate

import app.core.common.base.LocaleWrapper

abstract class AppCompatPreferenceActivity : PreferenceActivity() {
    /**
     * Created on first access. The null callback means the delegate reports nothing back to this
     * activity.
     */
    private val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    /**
     * The delegate's support action bar. This is null when the delegate has none, for example
     * before its decor exists.
     */
    val actionBarCompat: ActionBar?
        get() {
            val delegateResumed = delegate
            return delegateResumed.supportActionBar
        }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        val delegateResumed = delegate
        // The safe call skips screens without an action bar. When one exists, its show and hide
        // become animated once the activity has resumed.
        delegateResumed.supportActionBar?.setShowHideAnimationEnabled(true)
    }

    /**
     * Views go into the delegate's content area, not the framework window, so they sit under the
     * support action bar.
     */
    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.addContentView(view, params)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun getMenuInflater(): MenuInflater {
        return delegate.menuInflater
    }

    override fun invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view factory must be installed before anything inflates, so that layouts inflated
        // later get AppCompat widgets.
        delegate.installViewFactory()
        delegate.onCreate(savedInstanceState)
        //WARNING: Make sure you don't call this method before delegate.onCreate(savedInstanceState).
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        // The support action bar reads its title from the delegate, so framework title changes
        // must be mirrored here.
        delegate.setTitle(title)
    }

    override fun setContentView(layoutResID: Int) {
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.setContentView(view, params)
    }
}
