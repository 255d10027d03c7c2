/*
 * Nine constants: two for the logo and background art, then seven button kinds, with ordinals
 * following this listing.
 */
package unnamed;

/**
 * Which piece of the current theme's art a view shows (ThemeApplier.applyViewTheme): the logo,
 * the background, or one of the button kinds. ThemeApplier relies on this order.
 */
public enum ButtonStyle {
    LOGO,
    BACKGROUND,
    USUAL_BUTTON,
    ADD_BUTTON,
    REMOVE_BUTTON,
    UP_BUTTON,
    DOWN_BUTTON,
    DOWNLOAD_BUTTON,
    UPDATE_BUTTON
}
