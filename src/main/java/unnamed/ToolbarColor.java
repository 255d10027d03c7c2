/*
 * A single-value enum naming the tab strip's look.
 */
package unnamed;

/**
 * Look of a screen's tab strip; Transparent lets the theme background show through it.
 */
public enum ToolbarColor {
    Transparent
}
