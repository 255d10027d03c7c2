/*
 * ThemeApplier maps styles by declaration order, so Orange is 0 and Pink is 9; inserting a
 * constant shifts every later one.
 */
package unnamed

/**
 * Accent colour of a launcher theme, as its info.json gives it (an int code, ThemeColorSerializer); ThemeApplier maps each one to a
 * Theme_TL_App_* style by ordinal.
 */
enum class ThemeColorsId {
    Orange,
    Blue,
    Green,
    Purple,
    DarkPurple,
    Red,
    DarkRed,
    DarkBlue,
    DarkOrange,
    Pink,
}
