package com.google.android.vending.licensing;

/**
 * Stand-in for the Play licensing library's result callback (the library is not served here).
 * allow carries the signed response and its signature, which the app verifies on its own server.
 */
public interface LicenseCheckerCallback {
    void allow(int reason, String signedData, String signature);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
