/*
 * A small holder that stores only the kind number given at construction. The static instance field
 * starts null and is shared by all callers.
 */
package unnamed;

/**
 * Shared holder object picked by kind: the companion objects of several screens (9 import source,
 * 10 launch tab, 18 packs, 24 server pack details) and the configuration slot of the emoji font
 * loader and the Markdown link spans.
 */
public final class Clock {
    /** The shared system clock (kind 29) of the installations' token checker, made on first use. */
    public static Clock instance;

    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
