/*
 * A plain mutable holder. ThemeDrawables reads it only once, so every field must be set before a
 * Theme is built from it.
 */
package unnamed;

import java.util.List;

/**
 * The image factories of a loaded theme, filled by ThemeRepository.loadTheme.
 */
public final class ThemeImageSet {
    public AppCallback logo;
    /**
     * Must not be null, because ThemeDrawables iterates over it.
     */
    public List backgrounds;
    public AppCallback usualButton;
    public AppCallback add;
    public AppCallback remove;
    public AppCallback up;
    public AppCallback down;
    public AppCallback download;
    public AppCallback update;
}
