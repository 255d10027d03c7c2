/*
 * A pull-style reader: callers loop on readFieldNumber until it returns Integer.MAX_VALUE, reading
 * each field's value with the read method that fits its wire type.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

/**
 * Reads a message's fields one by one (protobuf-lite's Reader): readFieldNumber moves to the next
 * field and gives its number, or Integer.MAX_VALUE at the end; lastTag gives the tag just read.
 */
public interface FieldReader {
    int lastTag();

    int readFieldNumber() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    long readInt64() throws IOException;

    ByteString readBytes() throws IOException;
}
