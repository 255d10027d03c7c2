/*
 * Describes a tile. Only imageName and propertyGroup are fixed; every other field may be null,
 * meaning not set, and can be filled in after construction.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * A decorative tile of the selected theme; missing values are filled from its property group.
 */
public final class Tile {
    public final String imageName;
    /**
     * A LinkedHashSet keeps the directions in insertion order and drops duplicates.
     */
    public LinkedHashSet directions;
    public String rigGroup;
    public final String propertyGroup;
    public Integer height;
    public Integer duration;
    public Float scaleOfMin;
    public Integer priority;

    public Tile(String imageName, LinkedHashSet directions, String rigGroup, String propertyGroup, Integer height, Integer duration, Float scaleOfMin, Integer priority) {
        // imageName is the only argument checked; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        this.imageName = imageName;
        this.directions = directions;
        this.rigGroup = rigGroup;
        this.propertyGroup = propertyGroup;
        this.height = height;
        this.duration = duration;
        this.scaleOfMin = scaleOfMin;
        this.priority = priority;
    }
}
