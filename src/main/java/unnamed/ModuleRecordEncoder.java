/*
 * Writes a module record's base address, size, name and uuid as four named fields into an encoder
 * context, through one shared instance that has no per-instance state.
 */
package unnamed;

import java.io.IOException;

public final class ModuleRecordEncoder implements ObjectEncoder {
    public static final ModuleRecordEncoder INSTANCE = new ModuleRecordEncoder();

    public static final FieldDescriptor baseAddressKey = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor sizeKey = FieldDescriptor.of("size");
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor uuidKey = FieldDescriptor.of("uuid");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast to ModuleRecord and then read as BinaryImageInfo, so any other
        // concrete type fails with ClassCastException.
        ModuleRecord moduleRecord = (ModuleRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(baseAddressKey, ((BinaryImageInfo) moduleRecord).baseAddress);
        encoderContext.add(sizeKey, ((BinaryImageInfo) moduleRecord).size);
        encoderContext.add(nameKey, ((BinaryImageInfo) moduleRecord).name);
        String str = ((BinaryImageInfo) moduleRecord).uuid;
        // The uuid is written as its UTF-8 bytes, not as a string, or as null when absent; for
        // example "ab" becomes two bytes.
        encoderContext.add(uuidKey, str != null ? str.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null);
    }
}
