/*
 * Holds the parsed tile properties and the parts its custom serializer needs to rebuild them. The
 * serializer decodes each element by index with childSerializers and sets bit n of a mask for
 * every element it reads. It then calls the mask-taking constructor, which checks that the first
 * five elements arrived and gives the last two an empty list when they are absent. The primary
 * constructor's defaults match what that constructor substitutes.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The tiles/properties.json of a theme archive (the first commit's AnimationsProvider.InfoJson,
 * whose keys InfoJsonSerializer holds): the decorative tiles and the groups through which
 * RandomElementLoader picks them at random for the selected variant (mode).
 */
@Serializable(with = InfoJsonSerializer::class)
class TilesProperties(
    @JvmField val tiles: List<TileEntry>,
    @JvmField val rigGroups: List<RandomItemGroupJson>,
    @JvmField val groupContainers: List<GroupContainerEntry>,
    @JvmField val propertyGroups: List<PropertyGroupEntry>,
    @JvmField val randomGroups: List<RandomGroupEntry>,
    @JvmField val defaultGroups: List<String> = emptyList(),
    @JvmField val variantGroups: List<VariantGroupEntry> = emptyList(),
) {
    /** The serializer's form: bit n of seen is set when element n was read; the first five are required. */
    constructor(
        seen: Int, tiles: List<TileEntry>?, rigGroups: List<RandomItemGroupJson>?, groupContainers: List<GroupContainerEntry>?,
        propertyGroups: List<PropertyGroupEntry>?, randomGroups: List<RandomGroupEntry>?, defaultGroups: List<String>?,
        variantGroups: List<VariantGroupEntry>?,
    ) : this(
        required(seen, tiles),
        rigGroups!!, groupContainers!!, propertyGroups!!, randomGroups!!,
        if (seen and 32 != 0) defaultGroups!! else emptyList(),
        if (seen and 64 != 0) variantGroups!! else emptyList(),
    )

    /**
     * childSerializers must keep the descriptor's element order, because index n is both the
     * element decoded with entry n and bit n of seen. Moving an entry would change which list the
     * mask treats as required.
     */
    companion object {
        @OptIn(InternalSerializationApi::class)
        private fun <T> required(seen: Int, value: T?): T {
            // 31 covers bits 0 to 4, so any of the first five elements missing fails here. For
            // example, seen = 47 (32 + 15) leaves bit 4 clear, so a document without randomGroups
            // is reported as a missing field.
            if (seen and 31 != 31) throwMissingFieldException(seen, 31, InfoJsonSerializer.INSTANCE.descriptor)
            // The delegating constructor evaluates this call first, so the mask check runs before
            // the !! on the other four required lists.
            return value!!
        }

        /** The element serializers in the descriptor's order. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(TileEntry.serializer()),
            ListSerializer(RandomItemGroupJsonSerializer.INSTANCE),
            ListSerializer(GroupContainerEntry.serializer()),
            ListSerializer(PropertyGroupEntry.serializer()),
            ListSerializer(RandomGroupEntry.serializer()),
            ListSerializer(String.serializer()),
            ListSerializer(VariantGroupEntry.serializer()),
        )
    }
}
