package unnamed;

import java.util.List;

/**
 * Serializer for InfoJson with seven list elements; the first five are required, while
 * groups_to_show and modes may be left out.
 */
public final class InfoJsonSerializer implements iu {
    public static final InfoJsonSerializer INSTANCE;
    private static final mU descriptor;

    static {
        InfoJsonSerializer infoJsonSerializer = new InfoJsonSerializer();
        INSTANCE = infoJsonSerializer;
        // The order of the m calls fixes the indices 0 to 6 used in a and b; the boolean marks the
        // element as optional.
        wN serialDescriptorImpl = new wN("com.zentano.terlauncher.logic.other.AnimationsProvider.InfoJson", infoJsonSerializer, 7);
        serialDescriptorImpl.m("animation_elements", false);
        serialDescriptorImpl.m("random_item_groups", false);
        serialDescriptorImpl.m("group_containers", false);
        serialDescriptorImpl.m("property_groups", false);
        serialDescriptorImpl.m("random_groups", false);
        serialDescriptorImpl.m("groups_to_show", true);
        serialDescriptorImpl.m("modes", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object a(Ye0 decoder) {
        List finalModes;
        int mask;
        mU serialDescriptor = descriptor;
        Ye0 structure = decoder.e(serialDescriptor);
        IA[] serializers = InfoJson.childSerializers;
        boolean decoding = true;
        List animationElements = null;
        List randomItemGroups = null;
        List groupContainers = null;
        List propertyGroups = null;
        List randomGroups = null;
        List groupsToShow = null;
        List modes = null;
        // Bit n is set once element n has been read. For example, reading only elements 0 and 5
        // gives 1 | 32 = 33, and InfoJson receives this mask.
        int seenMask = 0;
        while (decoding) {
            // -1 ends the structure; any index outside 0 to 6 throws Zz.
            int index = structure.p(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    mask = seenMask | 1;
                    // The value read so far is passed back to y; this only matters when the same
                    // key appears twice.
                    animationElements = (List) structure.y(serialDescriptor, 0, serializers[0], animationElements);
                    seenMask = mask;
                    break;
                case 1:
                    mask = seenMask | 2;
                    randomItemGroups = (List) structure.y(serialDescriptor, 1, serializers[1], randomItemGroups);
                    seenMask = mask;
                    break;
                case 2:
                    mask = seenMask | 4;
                    groupContainers = (List) structure.y(serialDescriptor, 2, serializers[2], groupContainers);
                    seenMask = mask;
                    break;
                case 3:
                    mask = seenMask | 8;
                    propertyGroups = (List) structure.y(serialDescriptor, 3, serializers[3], propertyGroups);
                    seenMask = mask;
                    break;
                case 4:
                    mask = seenMask | 16;
                    randomGroups = (List) structure.y(serialDescriptor, 4, serializers[4], randomGroups);
                    seenMask = mask;
                    break;
                case 5:
                    mask = seenMask | 32;
                    groupsToShow = (List) structure.y(serialDescriptor, 5, serializers[5], groupsToShow);
                    seenMask = mask;
                    break;
                case 6:
                    mask = seenMask | 64;
                    modes = (List) structure.y(serialDescriptor, 6, serializers[6], modes);
                    seenMask = mask;
                    break;
                default:
                    throw new Zz(index);
            }
        }
        finalModes = modes;
        List finalGroupsToShow = groupsToShow;
        // Ends the structure; it must run after the loop and before the result is built.
        structure.F(serialDescriptor);
        return new InfoJson(seenMask, animationElements, randomItemGroups, groupContainers, propertyGroups, randomGroups, finalGroupsToShow, finalModes);
    }

    @Override
    public final void b(pl_2 encoder, Object value) {
        InfoJson infoJson = (InfoJson) value;
        Py.f(infoJson, "value");
        mU serialDescriptor = descriptor;
        pl_2 structure = encoder.a(serialDescriptor);
        IA[] serializers = InfoJson.childSerializers;
        structure.p(serialDescriptor, 0, serializers[0], infoJson.animationElements);
        structure.p(serialDescriptor, 1, serializers[1], infoJson.randomItemGroups);
        structure.p(serialDescriptor, 2, serializers[2], infoJson.groupContainers);
        structure.p(serialDescriptor, 3, serializers[3], infoJson.propertyGroups);
        structure.p(serialDescriptor, 4, serializers[4], infoJson.randomGroups);
        // groups_to_show is skipped when it equals the empty list, unless the encoder asks for
        // defaults to be written.
        boolean shouldEncodeElementDefault = structure.x(serialDescriptor);
        Yn emptyList = Yn.a;
        List groupsToShow = infoJson.groupsToShow;
        if (shouldEncodeElementDefault || !Py.a(groupsToShow, emptyList)) {
            structure.p(serialDescriptor, 5, serializers[5], groupsToShow);
        }
        boolean shouldEncodeElementDefault2 = structure.x(serialDescriptor);
        List modes = infoJson.modes;
        // modes follows the same rule as groups_to_show.
        if (shouldEncodeElementDefault2 || !Py.a(modes, emptyList)) {
            structure.p(serialDescriptor, 6, serializers[6], modes);
        }
        structure.u(serialDescriptor);
    }

    @Override
    public final IA[] c() {
        IA[] serializers = InfoJson.childSerializers;
        // A new array is built on each call, so callers cannot change the shared childSerializers.
        return new IA[]{serializers[0], serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], serializers[6]};
    }

    @Override
    public final mU d() {
        return descriptor;
    }
}
