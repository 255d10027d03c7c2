package com.google.android.vending.licensing;

/**
 * Stand-in for the Play licensing library's policy interface (the library is not served here):
 * decides from the licensing responses whether the app may run.
 */
public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    /** Takes a response code and the data that came with it (null when none came). */
    void processServerResponse(int response, ResponseData rawData);

    boolean allowAccess();

    String getLicensingUrl();
}
