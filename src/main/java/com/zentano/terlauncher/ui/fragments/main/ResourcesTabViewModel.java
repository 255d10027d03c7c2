/*
 * View model for the resources tab that holds the theme applier it receives, failing at
 * construction if that applier is null.
 */
package com.zentano.terlauncher.ui.fragments.main;

import unnamed.ThemeApplier;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesTabViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public ResourcesTabViewModel(ThemeApplier themeApplier){
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
    }
}
