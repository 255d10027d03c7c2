package unnamed

/**
 * Accent colour of a launcher theme, as named in its info.json; ThemeApplier maps each one to a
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
