package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * An `rg_` group: exactly count of its member container names are drawn at random.
 */
public final class RandomGroup {
    public final String name;
    public final Set members;
    public final int minCount;
    public final int maxCount;

    public RandomGroup(String name, Set members, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(members, "members");
        this.name = name;
        this.members = members;
        this.minCount = count;
        this.maxCount = count;
    }
}
