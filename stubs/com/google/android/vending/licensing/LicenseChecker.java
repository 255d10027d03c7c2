package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play licensing library's checker (neither the library nor the licensing
 * service can be had here). It always refuses: every check records NOT_LICENSED with the policy
 * and answers dontAllow on the main thread.
 */
public class LicenseChecker {
    private final Context context;
    private final Policy policy;
    private final String publicKey;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public LicenseChecker(Context context, Policy policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = publicKey;
    }

    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        if (destroyed) {
            return;
        }
        policy.processServerResponse(Policy.NOT_LICENSED, null);
        handler.post(() -> {
            synchronized (LicenseChecker.this) {
                if (destroyed) {
                    return;
                }
            }
            callback.dontAllow(Policy.NOT_LICENSED);
        });
    }

    /** Drops pending answers; checks made after this do nothing. */
    public synchronized void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
