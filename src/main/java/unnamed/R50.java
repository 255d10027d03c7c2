package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the decompiled name: a is Unit.INSTANCE.
 */
public final class R50 {
    public static final Unit a = Unit.INSTANCE;

    private R50() {
    }
}
