/*
 * Converts CheckLicenseDataResponse to and from any kotlinx.serialization format as a structure of
 * three elements: a boolean success and the strings main_method and features_unlock_key. A single
 * descriptor fixes the element names and indices, and deserialize, serialize and childSerializers
 * all share it. The descriptor is built once in the static initializer. Decoding accepts the
 * elements in whatever order the format yields them and records which ones arrived. Encoding skips
 * elements that still hold their defaults unless the format asks for them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckLicenseDataResponseSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. It is assigned before the static block below runs, which matters
     * because the descriptor is built with it.
     */
    public static final CheckLicenseDataResponseSerializer INSTANCE = new CheckLicenseDataResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        String mainMethod = null;
        // Bit mask of the elements read: bit 0 is success, bit 1 is main_method and bit 2 is
        // features_unlock_key. Input that holds only success and main_method leaves 1 | 2 = 3.
        int seenFields = 0;
        boolean success = false;
        String featuresUnlockKey = null;
        SerialDescriptor desc = CheckLicenseDataResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean run = true;
        while (run) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1 -> run = false;

                case 0 -> {
                    success = composite.decodeBooleanElement(desc, 0);
                    seenFields |= 1;
                }

                case 1 -> {
                    mainMethod = composite.decodeStringElement(desc, 1);
                    seenFields |= 2;
                }

                case 2 -> {
                    featuresUnlockKey = composite.decodeStringElement(desc, 2);
                    seenFields |= 4;
                }

                // An index outside 0..2 cannot come from this descriptor, so it is reported as an
                // unknown field.
                default -> throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Elements that never arrived still hold the locals' starting values here, and the mask
        // tells the constructor which ones were actually read.
        return new CheckLicenseDataResponse(seenFields, mainMethod, featuresUnlockKey, success);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckLicenseDataResponse response = (CheckLicenseDataResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = CheckLicenseDataResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        // Default values are written only when the format asks for them
        boolean encodeSuccess = composite.shouldEncodeElementDefault(desc, 0);
        boolean success = response.success;
        // The defaults tested here are false for success and the empty string for both strings.
        // With a format that omits defaults, a response with success false, main_method "" and key
        // "abc" writes only features_unlock_key.
        if (encodeSuccess || success) {
            composite.encodeBooleanElement(desc, 0, success);
        }
        boolean encodeMainMethod = composite.shouldEncodeElementDefault(desc, 1);
        String mainMethod = response.mainMethod;
        if (encodeMainMethod || !Intrinsics.areEqual(mainMethod, "")) {
            composite.encodeStringElement(desc, 1, mainMethod);
        }
        boolean encodeUnlockKey = composite.shouldEncodeElementDefault(desc, 2);
        String featuresUnlockKey = response.featuresUnlockKey;
        if (encodeUnlockKey || !Intrinsics.areEqual(featuresUnlockKey, "")) {
            composite.encodeStringElement(desc, 2, featuresUnlockKey);
        }

        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0, 1 and 2 in the descriptor.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.zentano.terlauncher.logic.utils.ServerUtils.CheckLicenseDataResponse", INSTANCE, 3);
        // The true flag marks each element optional, so input that lacks any of them still
        // decodes.
        v.addElement("success", true);
        v.addElement("main_method", true);
        v.addElement("features_unlock_key", true);
        descriptor = v;
    }
}
