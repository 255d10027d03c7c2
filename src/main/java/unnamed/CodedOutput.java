/*
 * Encodes protocol buffer wire data into a byte array and passes it to the stream only when the
 * array is full or flushBuffer is called. A caller must call flushBuffer after the last field, or
 * the tail is never written. The static size helpers count the same bytes the writers produce, and
 * writeMessage relies on that for its length prefix.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Writes protocol buffer fields through a buffer of fixed size into a stream.
 */
public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    public final OutputStream out;
    public final byte[] buffer;
    /**
     * The number of bytes waiting in buffer, which is also the index of the next free slot.
     */
    public int position;

    public CodedOutput(OutputStream out, int bufferSize) {
        this.out = out;
        // The buffer is never smaller than 20 bytes, whatever size is asked for.
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public final void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    private void writeRawByte(int b) throws IOException {
        if (this.position == this.buffer.length) {
            flushBuffer();
        }
        this.buffer[this.position++] = (byte) b;
    }

    public final void writeRawBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeRawByte(b);
        }
    }

    public final void writeVarint(long value) throws IOException {
        // Writes seven bits per byte, lowest first, with the high bit set on every byte but the
        // last. For example, 300 becomes 0xAC then 0x02. A negative value always takes ten bytes
        // because the shift is unsigned.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeFixed32(int value) throws IOException {
        // Writes little-endian, so 0x01020304 goes out as 04 03 02 01.
        for (int i = 0; i < 4; i++) {
            writeRawByte((value >> (8 * i)) & 0xFF);
        }
    }

    public final void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) ((value >> (8 * i)) & 0xFF));
        }
    }

    public final void writeTag(int field, int wireType) throws IOException {
        // Field 1 with wire type 2 gives the single byte 0x0A.
        writeVarint((field << 3) | wireType);
    }

    public final void writeString(int field, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(field, 2);
        writeVarint(bytes.length);
        writeRawBytes(bytes);
    }

    public final void writeMessage(int field, GeneratedBase message) throws IOException {
        writeTag(field, 2);
        // This size must equal what writeTo then writes, or the length prefix and the following
        // bytes disagree.
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public static int sizeOfVarint(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int sizeOfString(int field, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        // For field 1 and "hi" this is one tag byte, one length byte and two data bytes, so 4.
        return sizeOfVarint(field << 3) + sizeOfVarint(length) + length;
    }

    public static int sizeOfMessage(int field, GeneratedBase message) {
        int length = message.getSerializedSize();
        return sizeOfVarint(field << 3) + sizeOfVarint(length) + length;
    }
}
