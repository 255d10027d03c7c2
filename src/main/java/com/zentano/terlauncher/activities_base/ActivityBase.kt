/*
 * Base for plain activities that passes every incoming base context through LocaleWrapper.wrap
 * before the activity attaches it.
 */
package com.zentano.terlauncher.activities_base

import android.app.Activity
import android.content.Context

import app.core.common.base.LocaleWrapper

abstract class ActivityBase : Activity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(base))
    }
}
