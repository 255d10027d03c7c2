/*
 * Reads and writes TilesProperties as a seven-element kotlinx.serialization structure. A static
 * block builds one descriptor whose element order sets the indices used in both directions, and
 * TilesProperties.childSerializers supplies the serializer for each index. deserialize takes
 * elements in whatever order the decoder gives them and records which ones appeared in a bit mask
 * that is handed to the TilesProperties constructor. serialize always writes the five required
 * lists, and writes the two optional ones only when they differ from an empty list or the format
 * asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for InfoJson (TilesProperties, a theme's tiles/properties.json) with seven list
 * elements; the first five are required, while groups_to_show and modes may be left out.
 */
public final class InfoJsonSerializer implements GeneratedSerializer<TilesProperties> {
    /**
     * The one shared instance; the descriptor built below holds this same object.
     */
    public static final InfoJsonSerializer INSTANCE;
    /**
     * Holds the serial name and the seven element names; it is the descriptor passed to every
     * beginStructure, decode and encode call here.
     */
    private static final SerialDescriptor descriptor;

    static {
        InfoJsonSerializer infoJsonSerializer = new InfoJsonSerializer();
        INSTANCE = infoJsonSerializer;
        // The order of the addElement calls fixes the indices 0 to 6 used below; the boolean marks
        // the element as optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.zentano.terlauncher.logic.other.AnimationsProvider.InfoJson", infoJsonSerializer, 7);
        serialDescriptorImpl.addElement("animation_elements", false);
        serialDescriptorImpl.addElement("random_item_groups", false);
        serialDescriptorImpl.addElement("group_containers", false);
        serialDescriptorImpl.addElement("property_groups", false);
        serialDescriptorImpl.addElement("random_groups", false);
        // Marked optional, which matches the empty-list check that serialize applies to elements 5
        // and 6.
        serialDescriptorImpl.addElement("groups_to_show", true);
        serialDescriptorImpl.addElement("modes", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final TilesProperties deserialize(Decoder decoder) {
        List finalModes;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // Indexed 0 to 6 in the same order as the descriptor's elements.
        KSerializer[] serializers = TilesProperties.childSerializers;
        boolean decoding = true;
        // Every list starts null; a list that is never read is passed to the constructor as null,
        // with its bit clear in the mask.
        List animationElements = null;
        List randomItemGroups = null;
        List groupContainers = null;
        List propertyGroups = null;
        List randomGroups = null;
        List groupsToShow = null;
        List modes = null;
        // Bit n is set once element n has been read. For example, reading only elements 0 and 5
        // gives 1 | 32 = 33, and TilesProperties receives this mask.
        int seenMask = 0;
        while (decoding) {
            // -1 ends the structure; any index outside 0 to 6 throws UnknownFieldException.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Element 0 sets bit 1, and elements 1 to 6 set bits 2, 4, 8, 16, 32 and 64.
                    mask = seenMask | 1;
                    // The value read so far is passed back; this only matters when the same key
                    // appears twice.
                    animationElements = (List) structure.decodeSerializableElement(serialDescriptor, 0, serializers[0], animationElements);
                    seenMask = mask;
                    break;
                case 1:
                    mask = seenMask | 2;
                    randomItemGroups = (List) structure.decodeSerializableElement(serialDescriptor, 1, serializers[1], randomItemGroups);
                    seenMask = mask;
                    break;
                case 2:
                    mask = seenMask | 4;
                    groupContainers = (List) structure.decodeSerializableElement(serialDescriptor, 2, serializers[2], groupContainers);
                    seenMask = mask;
                    break;
                case 3:
                    mask = seenMask | 8;
                    propertyGroups = (List) structure.decodeSerializableElement(serialDescriptor, 3, serializers[3], propertyGroups);
                    seenMask = mask;
                    break;
                case 4:
                    mask = seenMask | 16;
                    randomGroups = (List) structure.decodeSerializableElement(serialDescriptor, 4, serializers[4], randomGroups);
                    seenMask = mask;
                    break;
                case 5:
                    mask = seenMask | 32;
                    groupsToShow = (List) structure.decodeSerializableElement(serialDescriptor, 5, serializers[5], groupsToShow);
                    seenMask = mask;
                    break;
                case 6:
                    mask = seenMask | 64;
                    modes = (List) structure.decodeSerializableElement(serialDescriptor, 6, serializers[6], modes);
                    seenMask = mask;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        finalModes = modes;
        List finalGroupsToShow = groupsToShow;
        // Closes the structure the loop read from, and is reached only after the decoder has
        // returned -1.
        structure.endStructure(serialDescriptor);
        // Example: input with all seven keys gives a mask of 127, and input without groups_to_show
        // and modes gives 31.
        return new TilesProperties(seenMask, animationElements, randomItemGroups, groupContainers, propertyGroups, randomGroups, finalGroupsToShow, finalModes);
    }

    @Override
    public final void serialize(Encoder encoder, TilesProperties value) {
        TilesProperties infoJson = value;
        // A null value fails here with the Kotlin null-check exception before anything is written.
        Intrinsics.checkNotNullParameter(infoJson, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = TilesProperties.childSerializers;
        // Fields and JSON names differ: index 0 (animation_elements) comes from tiles, index 1
        // (random_item_groups) from rigGroups, and indices 2 to 4 from the fields of the same
        // meaning.
        structure.encodeSerializableElement(serialDescriptor, 0, serializers[0], infoJson.tiles);
        structure.encodeSerializableElement(serialDescriptor, 1, serializers[1], infoJson.rigGroups);
        structure.encodeSerializableElement(serialDescriptor, 2, serializers[2], infoJson.groupContainers);
        structure.encodeSerializableElement(serialDescriptor, 3, serializers[3], infoJson.propertyGroups);
        structure.encodeSerializableElement(serialDescriptor, 4, serializers[4], infoJson.randomGroups);
        // Element 5 is written from defaultGroups when the format encodes defaults or the list is
        // not equal to an empty list; a null list is not equal to the empty list, so it is also
        // written.
        boolean shouldEncodeElementDefault = structure.shouldEncodeElementDefault(serialDescriptor, 5);
        List emptyList = CollectionsKt.emptyList();
        List groupsToShow = infoJson.defaultGroups;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(groupsToShow, emptyList)) {
            structure.encodeSerializableElement(serialDescriptor, 5, serializers[5], groupsToShow);
        }
        // Element 6 follows the same rule, using variantGroups.
        boolean shouldEncodeElementDefault2 = structure.shouldEncodeElementDefault(serialDescriptor, 6);
        List modes = infoJson.variantGroups;
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(modes, emptyList)) {
            structure.encodeSerializableElement(serialDescriptor, 6, serializers[6], modes);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new array on each call, so callers cannot change the shared TilesProperties
        // array through it.
        KSerializer[] serializers = TilesProperties.childSerializers;
        return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], serializers[6]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
