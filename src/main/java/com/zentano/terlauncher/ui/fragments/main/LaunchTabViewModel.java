/*
 * View model for the launch tab that keeps the theme applier it is given; construction fails at
 * once if either argument is null.
 */
package com.zentano.terlauncher.ui.fragments.main;

import unnamed.ThemeApplier;
import unnamed.BaseViewModel;
import unnamed.TerrariaLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchTabViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public LaunchTabViewModel(ThemeApplier themeApplier, TerrariaLauncher terrariaLauncher) {
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(terrariaLauncher, "terrariaLauncher");
        this.themeApplier = themeApplier;
    }
}
