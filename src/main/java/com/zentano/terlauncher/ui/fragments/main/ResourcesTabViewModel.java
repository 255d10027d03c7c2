package com.zentano.terlauncher.ui.fragments.main;

import unnamed.e62;
import unnamed.eg2;
import unnamed.yd;

public final class ResourcesTabViewModel extends eg2 {
    public final e62 themeApplier;
    /**
     * The argument is checked by name before it is stored.
     */
    public ResourcesTabViewModel(e62 themeApplier){
        yd.e(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
    }
}
