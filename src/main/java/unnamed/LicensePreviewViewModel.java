/*
 * Holds the theme applier for the licence screen; a null applier fails at construction through
 * Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the license viewer; it only provides the theme for the screen.
 */
public final class LicensePreviewViewModel extends BaseViewModel {
    public final ThemeApplier appearance;

    public LicensePreviewViewModel(ThemeApplier appearance) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.appearance = appearance;
    }
}
