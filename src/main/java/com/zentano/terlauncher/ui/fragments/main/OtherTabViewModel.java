/*
 * View model for the other tab that holds the context, log file manager and theme applier it
 * receives. Only the last two are null-checked before being stored.
 */
package com.zentano.terlauncher.ui.fragments.main;

import android.content.Context;

import unnamed.ThemeApplier;
import unnamed.BaseViewModel;
import unnamed.LogFileManager;
import kotlin.jvm.internal.Intrinsics;

public final class OtherTabViewModel extends BaseViewModel {
    public final Context context;
    public final LogFileManager globalState;
    public final ThemeApplier themeApplier;
    public OtherTabViewModel(Context context, LogFileManager globalState, ThemeApplier themeApplier) {
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        this.context = context;
        this.globalState = globalState;
        this.themeApplier = themeApplier;
    }
}
