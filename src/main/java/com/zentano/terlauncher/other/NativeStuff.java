/*
 * Declares one native method that takes theme data as bytes.
 */
package com.zentano.terlauncher.other;

public abstract class NativeStuff {

    // ui jni
    native public static void decodeTheme(byte[] array);

}
