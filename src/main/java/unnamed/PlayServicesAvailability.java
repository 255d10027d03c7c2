/*
 * Runs a one-time signature check on the Google Play services package and caches the result in
 * static fields, so only the first call queries the package manager. Builds whose type is not
 * "user" report availability regardless of that result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesAvailability {

    public static boolean checked;

    public static boolean gmsValid;

    public static final int SUCCESS_CODE = 0;

    public static final AtomicBoolean loggedWarning = new AtomicBoolean();

    public static final AtomicBoolean notified = new AtomicBoolean();

    /**
      * Checks the Google Play services package once and caches the result.
      *
      * @param context any context
      * @return the cached check result, or true on any build type other than "user"
      */
    public static boolean isAvailable(Context context) {
        if (!checked) {
            try {
                PackageInfo info = StoreSingleton.getInstance(context)
                        .getPackageInfoFor(PackageManager.GET_SIGNATURES, "com.google.android.gms");

                SignatureChecker.prepare(context);

                // Availability requires package info and a failed check with false followed by a
                // successful check with true.
                if (info != null && !SignatureChecker.matches(info, false)
                        && SignatureChecker.matches(info, true)) {
                    gmsValid = true;
                } else {
                    gmsValid = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                checked = true;
            }
        }

        // On "eng" or "userdebug" builds this is true even when the check failed.
        return gmsValid || !"user".equals(Build.TYPE);
    }

}
