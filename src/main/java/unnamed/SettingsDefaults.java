/*
 * One function class standing in for many small lambdas, with the case picked by the mode given at
 * construction. Modes 0 to 3 take a File: mode 0 returns its name, and modes 1 to 3 return whether
 * it is a directory. Mode 4 builds a SettingsViewModel, and mode 5 renders an Author as a
 * pipe-separated key=value string. The remaining modes take a Context and return either a fixed
 * string, a string resource, or a constant value. Their receiver names come from ofBoolean, ofInt,
 * ofString and ofUUID.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.SettingsActivity;

import java.io.File;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDefaults implements ContextFunction {
    public final int mode;

    /**
     * The mode is fixed for the instance, so each object acts as exactly one of the cases below.
     */
    public SettingsDefaults(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any mode not matched below, including 29 and above or a negative value, takes the
        // default case.
        switch (mode) {
            case 0: {
                File it = (File) p0;
                // Mode 0 maps a file to its last path segment, for example /data/a.pak to a.pak.
                return it.getName();
            }
            case 1: {
                File it = (File) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Modes 1, 2 and 3 behave the same: true only for a path that exists and is a
                // directory.
                return Boolean.valueOf(it.isDirectory());
            }
            case 2: {
                File file = (File) p0;
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(file.isDirectory());
            }
            case 3: {
                File file = (File) p0;
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(file.isDirectory());
            }
            case 4: {
                // The receiver carries appModule, which supplies the view model's dependencies.
                AppComponentProvider2 $this$simpleViewModel = (AppComponentProvider2) p0;
                int i = SettingsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter($this$simpleViewModel, "$this$simpleViewModel");
                AppModule appModule = $this$simpleViewModel.appModule;
                // Each call builds a new SettingsViewModel from the app module's theme applier and
                // settings.
                return new SettingsViewModel(appModule.themeApplier(), appModule.preferences());
            }
            case 5: {
                Author it = (Author) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: name A, color 5, file a.png and link x give
                // name=A|color=5|file=a.png|link=x; a null field prints as null.
                return "name=" + it.name + "|color=" + it.color + "|file=" + it.file + "|link=" + it.link;
            }
            case 6: {
                Context context = (Context) p0;
                // The name passed to the check appears only in its failure message; the Context is
                // not otherwise used in this case.
                Intrinsics.checkNotNullParameter(context, "$this$ofInt");
                // Cases 6, 9, 11, 13, 17, 18, 26 and the default return fixed strings that do not
                // depend on the Context.
                return "structure_version";
            }
            case 7: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                // Cases 7, 12, 16, 20, 22, 24, 27 and 28 return false, and case 10 returns true.
                return Boolean.FALSE;
            }
            case 8: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofInt");
                // The only integer result among the cases.
                return 0;
            }
            case 9: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return "show_categories";
            }
            case 10: {
                Context it = (Context) p0;
                Intrinsics.checkNotNullParameter(it, "$this$ofBoolean");
                return Boolean.TRUE;
            }
            case 11: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return "initial_import_dialog_shown";
            }
            case 12: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 13: {
                Context $this$ofUUID = (Context) p0;
                Intrinsics.checkNotNullParameter($this$ofUUID, "$this$ofUUID");
                return "latest_default_theme";
            }
            case 14: {
                Context $this$ofUUID = (Context) p0;
                Intrinsics.checkNotNullParameter($this$ofUUID, "$this$ofUUID");
                return new UUID(0L, 0L);
            }
            case 15: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                // Cases 15, 19, 21 and 23 read a string resource through the Context, so their
                // result follows its current locale and configuration.
                String string = context.getString(R.string.settings_full_texture_names);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 16: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 17: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return "change_language_promt_shown";
            }
            case 18: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofString");
                // Checked under an ofString receiver name, unlike the ofBoolean names around it.
                return "user_license";
            }
            case 19: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                String string = context.getString(R.string.settings_visible_log_enabled);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 20: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 21: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                String string = context.getString(R.string.settings_write_visible_log_to_file);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 22: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 23: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                String string = context.getString(R.string.settings_launch_terraria_support);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 24: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 25: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofString");
                return "";
            }
            case 26: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return "armor_remapping_changes_warning_shown";
            }
            case 27: {
                Context $this$ofBoolean = (Context) p0;
                Intrinsics.checkNotNullParameter($this$ofBoolean, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            case 28: {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "$this$ofBoolean");
                return Boolean.FALSE;
            }
            default: {
                Context $this$ofBoolean = (Context) p0;
                Intrinsics.checkNotNullParameter($this$ofBoolean, "$this$ofBoolean");
                // Every unmatched mode ends here and yields this same string.
                return "pack_contents_options_changes_warning_shown";
            }
        }
    }
}
