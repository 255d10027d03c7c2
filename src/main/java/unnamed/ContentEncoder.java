/*
 * Encodes a value as one field named content, taken from the content field of the ContentData that
 * the value is cast to; the shared INSTANCE serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {

    public static final ContentEncoder INSTANCE = new ContentEncoder();

    public static final FieldDescriptor CONTENT = FieldDescriptor.of("content");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(CONTENT, ((ContentData) ((ContentWrapper) value)).content);
    }
}
