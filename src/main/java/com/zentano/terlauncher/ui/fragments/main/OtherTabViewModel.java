package com.zentano.terlauncher.ui.fragments.main;

import android.content.Context;

import unnamed.e62;
import unnamed.eg2;
import unnamed.tj0;
import unnamed.yd;

public final class OtherTabViewModel extends eg2 {
    public final Context context;
    public final tj0 globalState;
    public final e62 themeApplier;
    /**
     * context is stored without a check; globalState and themeApplier are checked by name before
     * assignment.
     */
    public OtherTabViewModel(Context context, tj0 globalState, e62 themeApplier) {
        yd.e(globalState, "globalState");
        yd.e(themeApplier, "themeApplier");
        this.context = context;
        this.globalState = globalState;
        this.themeApplier = themeApplier;
    }
}
