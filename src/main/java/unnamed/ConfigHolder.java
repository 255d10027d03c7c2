/*
 * Reads the identity once, at construction. When the package manager cannot find the package, the
 * version code stays 0 and the version name stays empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * The running build's identity as the package manager reports it: package name, version code and
 * version name.
 */
public final class ConfigHolder {
    public final String packageName;
    public final long versionCode;
    public final String versionName;

    public ConfigHolder(Context context) {
        this.packageName = context.getPackageName();
        long code = 0;
        String name = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // The compat call returns the full long code on newer Android versions and the int
            // versionCode on older ones.
            code = PackageInfoCompat.getLongVersionCode(info);
            // A missing version name becomes empty, never null.
            name = info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.versionCode = code;
        this.versionName = name;
    }
}
