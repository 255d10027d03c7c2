/*
 * Contract for handling message objects: creating, merging, sizing, counting fields, comparing,
 * clearing, writing and reading. Each operation acts on objects passed in.
 */
package unnamed;

import java.io.IOException;

public interface ObjectSerializer {
    boolean isDefaultInstance(Object obj);

    int getSerializedSize(GeneratedBase message);

    void mergeFrom(GeneratedBase message, GeneratedBase message2);

    int getFieldCount(GeneratedBase liteMessage);

    void writeTo(Object obj, IconSpriteData iconSpriteData, ExtensionLookup extensionLookup) throws IOException;

    void readFrom(Object obj, FieldStream fieldStream) throws IOException;

    void clearFields(Object obj);

    boolean equalsFields(GeneratedBase message, Object obj);

    Object newInstance();
}
