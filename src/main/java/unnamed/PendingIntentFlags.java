package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        // 33554432 is PendingIntent.FLAG_MUTABLE, needed from API 31; older versions get 0.
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
