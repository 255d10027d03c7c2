/*
 * Pairs each dig shape with the integer exchanged with native code. Lookup turns such an integer
 * back into a shape.
 */
package com.fensaza.CheatMenu;

/**
 * The area the super pickaxe digs around the aimed tile, with the number the native side uses.
 */
public enum PickaxeShape {
    SQUARE(0),
    CIRCLE(1);

    public static final Lookup lookup = new Lookup();

    public final int raw;

    PickaxeShape(int raw) {
        this.raw = raw;
    }

    /** Finds shapes by their native number. */
    public static final class Lookup {
        /** The shape with this number; an unknown number gives the first shape. */
        public PickaxeShape findById(int raw) {
            for (PickaxeShape shape : values()) {
                if (shape.raw == raw) {
                    return shape;
                }
            }
            // Unknown numbers fall back here: findById(5) returns SQUARE, because no shape has raw
            // 5 and SQUARE is declared first.
            return values()[0];
        }
    }
}
