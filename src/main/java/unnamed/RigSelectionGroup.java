package unnamed;

import java.util.HashSet;

public final class RigSelectionGroup {
    public final String name;
    public final int selectionLimit;
    public final HashSet selected = new HashSet();
    public final int minSelection;

    /**
     * i sets both the minimum and the limit. The name must not be blank and must start with rig_.
     */
    public RigSelectionGroup(String name, int i) {
        Py.f(name, "name");
        if (HZ.Z(name)) {
            throw new IllegalArgumentException("`name` is blank");
        }
        if (!PZ.P(name, "rig_", false)) {
            throw new IllegalArgumentException("`name` must start with `rig_`");
        }
        // Values below 1 throw IndexOutOfBoundsException, not IllegalArgumentException.
        if (i < 1) {
            throw new IndexOutOfBoundsException("`itemsToSelectMin` is less than 1");
        }
        this.name = name;
        this.minSelection = i;
        this.selectionLimit = i;
    }
}
