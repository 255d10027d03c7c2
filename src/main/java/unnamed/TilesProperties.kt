package unnamed

import kotlinx.serialization.Serializable

/**
 * The tiles/properties.json of a theme archive: the decorative tiles and the groups through which
 * RandomElementLoader picks them at random for the selected variant.
 */
@Serializable
class TilesProperties(
    @JvmField val tiles: List<TileEntry> = emptyList(),
    @JvmField val variantGroups: List<VariantGroupEntry> = emptyList(),
    @JvmField val defaultGroups: List<String> = emptyList(),
    @JvmField val rigGroups: List<RigGroupEntry> = emptyList(),
    @JvmField val groupContainers: List<GroupContainerEntry> = emptyList(),
    @JvmField val propertyGroups: List<PropertyGroupEntry> = emptyList(),
    @JvmField val randomGroups: List<RandomGroupEntry> = emptyList(),
)
