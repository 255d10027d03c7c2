/*
 * Describes a named selection group. The name must be non-blank and start with rig_, and the
 * required count must be at least 1. The constructor sets minCount and maxCount to that same
 * count, and tiles starts empty.
 */
package unnamed;

import java.util.HashSet;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RigSelectionGroup {
    public final String name;
    public final int maxCount;
    public final HashSet tiles = new HashSet();
    public final int minCount;

    public RigSelectionGroup(String name, int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("`name` is blank");
        }
        // The prefix check is case-sensitive, so a name such as Rig_a is rejected.
        if (!StringsKt.startsWith(name, "rig_", false)) {
            throw new IllegalArgumentException("`name` must start with `rig_`");
        }
        // A count below 1 throws IndexOutOfBoundsException, not IllegalArgumentException.
        if (i < 1) {
            throw new IndexOutOfBoundsException("`itemsToSelectMin` is less than 1");
        }
        this.name = name;
        this.minCount = i;
        this.maxCount = i;
    }
}
