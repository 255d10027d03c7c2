package com.google.android.vending.licensing;

/**
 * Stand-in for the Play licensing library's response data (the library is not served here):
 * the extra key=value text that a licensing response carries.
 */
public class ResponseData {
    public String extra;
}
