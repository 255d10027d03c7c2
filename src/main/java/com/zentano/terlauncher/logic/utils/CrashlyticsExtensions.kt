/*
 * Lets callers report a caught throwable in a single call; the throwable is not rethrown.
 */
package com.zentano.terlauncher.logic.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records this throwable as a non-fatal Crashlytics report.
 */
fun Throwable.recordException() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
