/*
 * Holds a container name and its member set, both rejected when null at construction; the set is
 * stored as given, not copied.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A `gc_` container: the names of the rig groups it draws from.
 */
public final class GroupContainer {
    public final String name;
    public final Set members;

    public GroupContainer(String name, Set members) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(members, "members");
        this.name = name;
        this.members = members;
    }
}
