package com.zentano.terlauncher.ui.fragments.main;

import unnamed.e62;
import unnamed.eg2;
import unnamed.h42;
import unnamed.yd;

public final class LaunchTabViewModel extends eg2 {
    public final e62 themeApplier;
    public LaunchTabViewModel(e62 themeApplier, h42 terrariaLauncher) {
        yd.e(themeApplier, "themeApplier");
        // terrariaLauncher is checked but not stored, so this view model holds only the theme
        // applier.
        yd.e(terrariaLauncher, "terrariaLauncher");
        this.themeApplier = themeApplier;
    }
}
