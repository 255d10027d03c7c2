package com.zentano.terlauncher.ui.fragments.main;

import unnamed.ThemeApplier;
import unnamed.BaseViewModel;
import unnamed.yd;

public final class ResourcesTabViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    /**
     * The argument is checked by name before it is stored.
     */
    public ResourcesTabViewModel(ThemeApplier themeApplier){
        yd.e(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
    }
}
