/*
 * A Reader over an okio BufferedSource that decodes lazily. The first read builds an
 * InputStreamReader over the source's stream, with its charset chosen by readBomAsCharset, and
 * later reads reuse that reader. close marks the reader closed, so any further read throws, and
 * then closes either that InputStreamReader or, if no read ever created one, the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.Unit;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class SourceReader extends Reader {
    public final BufferedSource source;
    public final Charset charset;
    /**
     * Set by close and checked first by read.
     */
    public boolean closed;
    public InputStreamReader reader;

    public SourceReader(BufferedSource source, Charset charset) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(cbuf, "cbuf");
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader == null) {
            BufferedSource bufferedSource = this.source;
            // The charset is whatever Util.readBomAsCharset returns for this source, given
            // this.charset.
            inputStreamReader = new InputStreamReader(bufferedSource.inputStream(), okhttp3.internal.Util.readBomAsCharset(bufferedSource, this.charset));
            this.reader = inputStreamReader;
        }
        return inputStreamReader.read(cbuf, off, len);
    }

    @Override
    public final void close() throws IOException {
        Unit unit;
        this.closed = true;
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader != null) {
            inputStreamReader.close();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Closing the InputStreamReader also closes the source's stream, so the source is closed
        // directly only when no reader was created.
        if (unit == null) {
            this.source.close();
        }
    }
}
