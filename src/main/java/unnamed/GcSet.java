/*
 * Named, non-empty set whose name must be non-blank and start with "gc_". The constructor rejects
 * bad input with IllegalArgumentException before assigning any field.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class GcSet {
    public final String name;

    public final Set elements;

    public GcSet(String name, Set elements) {
        Intrinsics.checkNotNullParameter(name, "name");

        // Checks run in order, so a whitespace-only name like "  " reports blank rather than the
        // missing prefix.
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("`name` is blank");
        } else if (!StringReplace.startsWith(name, "gc_", false)) {
            throw new IllegalArgumentException("`name` must start with `gc_`");
        } else if (elements.isEmpty()) {
            throw new IllegalArgumentException("`elements` collection is empty");
        } else {
            this.name = name;
            this.elements = elements;
        }
    }
}
