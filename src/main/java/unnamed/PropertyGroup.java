package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tile values shared by the tiles that name this group.
 */
public final class PropertyGroup {
    public final String name;
    public final LinkedHashSet directions;
    public final String rigGroup;
    public final Integer height;
    public final Integer duration;
    public final Float scaleOfMin;
    public final Integer priority;

    public PropertyGroup(String name, LinkedHashSet directions, String rigGroup, Integer height, Integer duration, Float scaleOfMin, Integer priority) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.directions = directions;
        this.rigGroup = rigGroup;
        this.height = height;
        this.duration = duration;
        this.scaleOfMin = scaleOfMin;
        this.priority = priority;
    }
}
