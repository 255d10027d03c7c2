/*
 * Returns true from API 24 onward and false on older devices.
 */
package unnamed;

import android.os.Build;

/**
 * Whether the device has device-protected storage (Android 7 and later).
 */
public final class StorageSupport {
    private StorageSupport() {
    }

    public static boolean isDeviceProtectedStorageSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
