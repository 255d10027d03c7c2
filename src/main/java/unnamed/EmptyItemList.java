/*
 * Holds one shared immutable empty list, exposed as a raw List constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list (Kotlin's EmptyList).
 */
public final class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItemList() {
    }
}
