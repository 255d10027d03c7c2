/*
 * Holds two constant int arrays, shared as static fields.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] themeAttrsA = {2130969204, 2130969634};
    public static final int[] themeAttrsB = {16842931, 2130969216, 2130969217, 2130969218, 2130969263, 2130969272, 2130969273};
}
