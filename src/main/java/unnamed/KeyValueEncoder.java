/*
 * Shared encoder that writes a KeyValueRecord into an ObjectEncoderContext as two named fields,
 * key then value.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object object, Object context) throws IOException {
        RecordSource record = (RecordSource) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Casting through RecordSource to KeyValueRecord means any other object fails with
        // ClassCastException before anything is written.
        KeyValueRecord entry = (KeyValueRecord) record;
        ctx.add(KEY_DESCRIPTOR, entry.key);
        ctx.add(VALUE_DESCRIPTOR, entry.value);
    }
}
