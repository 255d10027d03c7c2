/*
 * Builds the pinned home-screen shortcut that opens the launcher's main activity. prepare throws
 * below Android 8.0, so it belongs before newShortcutBuilder. The builder that newShortcutBuilder
 * returns still needs build() before ShortcutPinner can pin it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.zentano.terlauncher.R;

/**
 * Builds the home-screen shortcut that starts Terraria through the launcher (ACTION_RUN with the
 * data "terraria", which the launcher's start screen handles).
 */
public final class ShortcutHelper {
    /**
     * Every shortcut built here carries this same id.
     */
    public static final String SHORTCUT_ID = "launch_terraria";

    private ShortcutHelper() {
    }

    /** Pinned shortcuts need Android 8.0. */
    public static void prepare() {
        // The shortcut APIs used below exist only from API 26 (O), so older devices fail here with
        // an exception.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Pinned shortcuts need Android 8.0");
        }
    }

    public static ShortcutInfo.Builder newShortcutBuilder(Context context) {
        // The intent names the activity class directly, so only that activity receives it.
        Intent intent = new Intent(Intent.ACTION_RUN, Uri.parse("terraria"))
                .setClassName(context, "com.zentano.terlauncher.ui.activities.MainActivity");
        String label = context.getString(R.string.launch_terraria_shortcut_label);
        // The short and long labels are the same string, and the icon is the app's own launcher
        // icon taken from its application info.
        return new ShortcutInfo.Builder(context, SHORTCUT_ID)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(Icon.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(intent);
    }
}
