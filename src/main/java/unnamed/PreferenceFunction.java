/*
 * Returns one of several preference values, chosen by the integer fixed at construction. Variants
 * 0 to 7 take a Context and return a resource string, a literal string or a constant. Variant 8
 * takes a File and tests its name. Each of these variants null-checks its argument first, so a
 * null argument fails at that check. Any other variant number returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;

import java.io.File;

public final class PreferenceFunction implements UnaryFunction {
    public final int variant;

    public PreferenceFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each variant is a separate preference lambda sharing this class
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                NullChecks.checkNotNullParameter(context, "$this$PreferenceSetting");
                // The string comes from the supplied Context each time, not from a stored value.
                String string = context.getString(R.string.settings_app_language_key);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                Context context2 = (Context) obj;
                NullChecks.checkNotNullParameter(context2, "$this$ofBoolean");
                String string2 = context2.getString(R.string.settings_show_system_errors);
                NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case 2:
                NullChecks.checkNotNullParameter((Context) obj, "$this$ofBoolean");
                return Boolean.TRUE;
            case 3:
                NullChecks.checkNotNullParameter((Context) obj, "$this$PreferenceSetting");
                return AppSettings.NONE;
            case 4:
                NullChecks.checkNotNullParameter((Context) obj, "$this$ofBoolean");
                return Boolean.TRUE;
            case 5:
                NullChecks.checkNotNullParameter((Context) obj, "$this$ofInt");
                return "teleport_by_map_help_shown_times";
            case 6:
                NullChecks.checkNotNullParameter((Context) obj, "$this$ofInt");
                return 0;
            case 7:
                NullChecks.checkNotNullParameter((Context) obj, "$this$ofBoolean");
                return "show_items_ids";
            case 8:
                File file = (File) obj;
                NullChecks.checkNotNullParameter(file, "it");
                // Only regular files can match, so a directory or a path that does not exist
                // returns false even when its name fits.
                if (file.isFile()) {
                    String name = file.getName();
                    NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                    // The name is tested against MyDataBase first and against AppDatabase only if
                    // that test fails. Either match returns true.
                    if (!StringExtensions.startsWith(name, "MyDataBase", false)) {
                        String name2 = file.getName();
                        NullChecks.checkNotNullExpressionValue(name2, "getName(...)");
                        if (StringExtensions.startsWith(name2, "AppDatabase", false)) {
                            return Boolean.TRUE;
                        }
                    } else {
                        return Boolean.TRUE;
                    }
                }
                // Reached when the path is not a regular file or when neither prefix test passes.
                return Boolean.FALSE;
            default:
                // Unknown variants never read or cast the argument, so no null check runs for
                // them.
                return UnitValue.INSTANCE;
        }
    }
}
