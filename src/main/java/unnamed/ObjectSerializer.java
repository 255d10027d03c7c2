package unnamed;

import java.io.IOException;

/**
 * Operations for one message type: check for default, size, merge, count fields, write, read,
 * clear, compare and create.
 */
public interface ObjectSerializer {
    boolean isDefaultInstance(Object obj);

    int getSerializedSize(Message2 message);

    void mergeFrom(Message2 message, Message2 message2);

    int getFieldCount(LiteMessage liteMessage);

    void writeTo(Object obj, IconSpriteData iconSpriteData, ExtensionLookup extensionLookup) throws IOException;

    void readFrom(Object obj, FieldStream fieldStream) throws IOException;

    void clearFields(Object obj);

    boolean equalsFields(Message2 message, Object obj);

    Object newInstance();
}
