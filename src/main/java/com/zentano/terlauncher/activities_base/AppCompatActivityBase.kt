/*
 * AppCompat counterpart of ActivityBase, passing every incoming base context through
 * LocaleWrapper.wrap before the activity attaches it.
 */
package com.zentano.terlauncher.activities_base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import app.core.common.base.LocaleWrapper

abstract class AppCompatActivityBase : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(base))
    }
}
