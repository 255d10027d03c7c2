/*
 * The argument is always treated as a Context. Keys are either literal strings or string resources
 * looked up through it, and defaults are Booleans, an int, a theme id or an empty Uri. The message
 * in each null check names the kind of setting: ofBoolean, ofInt, ofUUID or PreferenceSetting.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zentano.terlauncher.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the preference key or default value of a launcher setting, selected by {@code variant}.
 */
public final class SettingDefaults implements ContextFunction {
    /**
     * Chooses the returned value: 0 to 28 each have a fixed result, and any other value falls to
     * the default branch.
     */
    public final int variant;

    public SettingDefaults(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (variant) {
            // The autoboxed false here is the same Boolean.FALSE object returned by the other
            // cases.
            case 0:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return false;
            case 1:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return "pack_contents_enable_switch_changes_warning_shown";
            case 2:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 3:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofInt");
                return "background_index";
            // The ofInt cases are 3, which returns a key, and this one, which returns a default of
            // 0 boxed as an Integer.
            case 4:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofInt");
                return 0;
            case 5:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return "last_terraria_launch_successful";
            case 6:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.TRUE;
            case 7:
                // The ofUUID cases are this one, which returns a key, and 17, which returns
                // ThemeRepository.defaultThemeId as the default.
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofUUID");
                return "appTheme";
            case 8:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return "logo_easter_egg_found";
            case 9:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                // Keys taken from string resources depend on the Context's resources, unlike
                // literal keys; this holds for cases 9, 13, 19, 21, 23, 25, 27 and the default.
                final String string = ((Context) p0).getString(R.string.settings_notify_on_pack_updates_key);
                // Throws if getString returns null, so a resource key is never returned as null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 10:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 11:
                // The PreferenceSetting cases are this one, a literal key, and 12, a Uri default.
                Intrinsics.checkNotNullParameter((Context) p0, "$this$PreferenceSetting");
                return "terraria_data_dir";
            case 12:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$PreferenceSetting");
                // Uri.EMPTY gets the same non-null check as the getString results.
                final Uri empty = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");
                return empty;
            case 13:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string2 = ((Context) p0).getString(R.string.settings_show_mod_errors);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case 14:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 15:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return "show_mods_crashes_warning";
            case 16:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 17:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofUUID");
                return ThemeRepository.defaultThemeId;
            case 18:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.TRUE;
            case 19:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string3 = ((Context) p0).getString(R.string.settings_preserve_cheatmenu_scroll);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            case 20:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 21:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string4 = ((Context) p0).getString(R.string.settings_confirm_pack_deletion);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            case 22:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.TRUE;
            case 23:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string5 = ((Context) p0).getString(R.string.settings_log_system_errors);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            case 24:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 25:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string6 = ((Context) p0).getString(R.string.settings_disable_tl_modifications);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                return string6;
            case 26:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            case 27:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string7 = ((Context) p0).getString(R.string.settings_replace_service_packs_every_launch);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                return string7;
            case 28:
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                return Boolean.FALSE;
            default:
                // Covers 29 and every value outside 0 to 28, negative ones included, and returns a
                // key read from resources.
                Intrinsics.checkNotNullParameter((Context) p0, "$this$ofBoolean");
                final String string8 = ((Context) p0).getString(R.string.settings_show_cheat_menu_key);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                return string8;
        }
    }
}
