/*
 * Reads and writes PackMetadata by element index. The static block registers twelve keys with
 * their optional flags, and childSerializers holds the serializer for each index in the same
 * order. deserialize collects values by index together with a bit mask of the keys seen. serialize
 * writes the pack's twelve properties back in that same order.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer of PackMetadata, a server pack of the packs list. Its keys are the pack server's:
 * the pack's id, icon, title and archive URL, the date of its latest update (milliseconds since
 * 1970) are required; version, downloads, predefined tags (ids), bonus key, bonus type, update type
 * and source category are optional.
 */
public final class PackMetadataSerializer implements GeneratedSerializer<PackMetadata> {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final PackMetadataSerializer INSTANCE = new PackMetadataSerializer();

    private static final SerialDescriptor descriptor;
    /**
     * Entry i serializes key i: a UUID for id, a nullable Int for version, a Long for latestUpdate
     * and a list of tags written as ints, with the bonus type, update type and source category
     * serializers last. Reordering this array without reordering the keys breaks both directions.
     */
    private static final KSerializer[] childSerializers = {
        UuidSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE,
        new ArrayListSerializer(PredefinedPackTagAsIntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BonusTypeSerializer.INSTANCE, EnumsKt.createSimpleEnumSerializer("UpdateAction", UpdateAction.values()),
        SourceCategorySerializer.INSTANCE};

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.PackMetadata", INSTANCE, 12);
        // Element order is the order of PackMetadata's constructor and of its seen bits.
        String[] keys = {"id", "iconUrl", "version", "title", "zipUrl", "downloads", "latestUpdate", "predefinedTags", "bonusKey", "bonusType", "updateType", "sourceCategory"};
        // Worked example: for version, i is 2 and 91 & 4 is 0, so the key is optional; for
        // latestUpdate, i is 6 and 91 & 64 is 64, so it is required.
        for (int i = 0; i < keys.length; i++) {
            // Bits 0, 1, 3, 4 and 6 (mask 91) are required.
            serialDescriptor.addElement(keys[i], (91 & (1 << i)) == 0);
        }
        descriptor = serialDescriptor;
    }

    @Override
    public final PackMetadata deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = new Object[12];
        int seen = 0;
        while (true) {
            int i = input.decodeElementIndex(descriptor);
            if (i == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // DECODE_DONE is handled above, so this catches any other negative code, such as an
            // unknown key, and any index past the last.
            if (i < 0 || i >= 12) {
                throw new UnknownFieldException(i);
            }
            // A repeated key is decoded again, with the value already held passed in.
            values[i] = input.decodeNullableSerializableElement(descriptor, i, childSerializers[i], values[i]);
            // Example: input with only id and title sets bits 0 and 3, so seen is 9.
            seen |= 1 << i;
        }
        input.endStructure(descriptor);
        Long latestUpdate = (Long) values[6];
        // An absent downloads becomes 0 and an absent latestUpdate a null Date; every other absent
        // value stays null.
        return new PackMetadata(seen, (UUID) values[0], (String) values[1], (Integer) values[2], (String) values[3], (String) values[4],
            values[5] != null ? (Integer) values[5] : 0, latestUpdate != null ? new Date(latestUpdate) : null, (List) values[7],
            (String) values[8], (PackOrigin) values[9], (UpdateAction) values[10], (PackInfo) values[11]);
    }

    @Override
    public final void serialize(Encoder encoder, PackMetadata pack) {
        // Positions here must follow the keys, since index i is written under key i.
        Object[] values = {pack.uuid, pack.name, pack.version, pack.description, pack.url, pack.versionCode, pack.createdDate.getTime(),
            pack.elements, pack.icon, pack.ownership, pack.updateType, pack.packType};
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // Every element is written, nulls included, whether or not its key is optional.
            output.encodeNullableSerializableElement(descriptor, i, childSerializers[i], values[i]);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return childSerializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PackMetadata takes no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
