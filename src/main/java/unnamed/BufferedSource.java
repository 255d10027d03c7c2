/*
 * Declares a buffered byte source that is also a readable NIO channel, offering reads as a stream,
 * a buffer, a byte array, a decoded string, or a choice among options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends okio.Source, ReadableByteChannel {
    InputStream inputStream();

    okio.Buffer readBuffer() throws EOFException;

    byte[] readByteArray();

    String readString(Charset charset);

    int select(okio.Options options) throws EOFException;
}
