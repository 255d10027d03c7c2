/*
 * Passes script source, a mod index, a file name and arguments to native code and returns an array
 * of strings.
 */
package com.fensaza.CheatMenu;

public final class Native$Mods {
    public static final Native$Mods INSTANCE = new Native$Mods();

    public final native String[] evaluateJsViaV8(String source, int modIndex, String fileName, String[] arguments);
}
