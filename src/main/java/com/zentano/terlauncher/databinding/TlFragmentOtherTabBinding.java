/*
 * Looks up the Other tab's nine buttons once, at bind time, and keeps them in final fields, so
 * fragments do not search the view tree again. getView hands back the same root that was given to
 * bind. The binding neither inflates nor attaches anything; it only wraps a view tree that already
 * exists.
 */
package com.zentano.terlauncher.databinding;

import android.view.View;
import android.widget.Button;

import com.zentano.terlauncher.R;

import unnamed.ViewProvider;

/**
 * View binding of layout tl_fragment_other_tab, the buttons of the Other tab.
 */
public final class TlFragmentOtherTabBinding implements ViewProvider {
    public final View root;
    public final Button tlIconGeneratorButton;
    public final Button tlAppFilterButton;
    public final Button tlSettingsButton;
    public final Button tlAboutButton;
    public final Button tlThemeExtensionButton;
    public final Button tlPrivacyPolicyButton;
    public final Button tlAppListButton;
    public final Button tlInstalledAppsButton;
    public final Button tlLanguageSettingButton;

    /**
     * findViewById returns null for an id that is absent from this tree. A field can therefore be
     * null when bind gets a view from another layout, and nothing here checks for that.
     */
    private TlFragmentOtherTabBinding(View root) {
        this.root = root;
        this.tlIconGeneratorButton = root.findViewById(R.id.tl_icon_generator_button);
        this.tlAppFilterButton = root.findViewById(R.id.tl_app_filter_button);
        this.tlSettingsButton = root.findViewById(R.id.tl_settings_button);
        this.tlAboutButton = root.findViewById(R.id.tl_about_button);
        this.tlThemeExtensionButton = root.findViewById(R.id.tl_theme_extension_button);
        this.tlPrivacyPolicyButton = root.findViewById(R.id.tl_privacy_policy_button);
        this.tlAppListButton = root.findViewById(R.id.tl_app_list_button);
        this.tlInstalledAppsButton = root.findViewById(R.id.tl_installed_apps_button);
        this.tlLanguageSettingButton = root.findViewById(R.id.tl_language_setting_button);
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * Expects an already inflated view, typically the fragment's root. Each call makes a new
     * binding with fresh lookups.
     */
    public static TlFragmentOtherTabBinding bind(View view) {
        return new TlFragmentOtherTabBinding(view);
    }
}
