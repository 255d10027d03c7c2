/*
 * Encodes a payload object into an encoder context as two named fields: its file list under
 * "files", then its orgId under "orgId". A single stateless shared instance does the work.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesRequestEncoder implements ObjectEncoder {
    public static final FilesRequestEncoder INSTANCE = new FilesRequestEncoder();
    public static final FieldDescriptor FILES_FIELD = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_FIELD = FieldDescriptor.of("orgId");

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other payload or context
        // type.
        FilesPayload payload = (FilesPayload) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        List files = payload.files;
        encoderContext.add(FILES_FIELD, files);
        encoderContext.add(ORG_ID_FIELD, payload.orgId);
    }
}
