package unnamed;

/**
 * Helper slot of the menu textures screen; the screen keeps none while it shows the theme list.
 */
public final class TextureHelper {
}
