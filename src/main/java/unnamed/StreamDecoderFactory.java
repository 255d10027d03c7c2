package unnamed;

import java.io.InputStream;

public final class StreamDecoderFactory implements ResourceDecoder {

    public final ArrayPool pool;

    public StreamDecoderFactory(final ArrayPool pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final Class getResourceClass() {
        return InputStream.class;
    }

    @Override
    public final DecodeResult decode(final Object object) {
        // Input must be an InputStream, or the cast throws ClassCastException.
        final InputStream m = (InputStream) object;
        // Each decode wraps the stream in a new Observer that shares this factory's pool.
        return new Observer(m, this.pool);
    }

}
