/*
 * Keep the declaration order; moving a constant changes which theme gets applied.
 */
package unnamed;

/**
 * Light or dark variant of the launcher theme; ThemeApplier.applyActivityTheme switches on the
 * ordinal, so DARK is 0 and LIGHT is 1.
 */
public enum ThemeMode {
    DARK,
    LIGHT
}
