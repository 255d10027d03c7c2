package com.zentano.terlauncher.logic.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.Intrinsics;

public abstract class CrashlyticsUtils {
    /**
     * Records a non-fatal Crashlytics event. The strings become native frames placed ahead of the
     * Java frames captured here.
     */
    public static void recordNativeException(String message, String[] stackTrace) {
        Intrinsics.f(message, "message");
        Intrinsics.f(stackTrace, "stackTrace");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.e(crashlytics, "getInstance(...)");
        CrashlyticsUtils$NativeException throwable = new CrashlyticsUtils$NativeException(message, stackTrace);
        crashlytics.recordException(throwable);
    }
}
