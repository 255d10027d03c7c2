/*
 * Exposes Kotlin's Unit singleton as a constant, in a class that has no instances.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the decompiled name.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
