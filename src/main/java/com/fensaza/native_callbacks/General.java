package com.fensaza.native_callbacks;

import java.util.LinkedHashSet;

/**
 * The game's errors waiting to be shown to the player. Only the member that the built files use is
 * here.
 */
public final class General {
    public static final LinkedHashSet pendingErrors = new LinkedHashSet();

    private General() {
    }
}
