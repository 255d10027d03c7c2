/*
 * Singleton exposing one native method that receives an encoded theme as bytes.
 */
package com.zentano.terlauncher.logic.theming;

public final class Native {
    public static final Native INSTANCE = new Native();

    public final native void decodeTheme(byte[] encodedTheme);
}
