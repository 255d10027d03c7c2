/*
 * Glide rewinder factory for InputStream data: it reports InputStream as its data class and wraps
 * each stream it is given in an InputStreamRewinder.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.InputStream;

public final class StreamDecoderFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {

    public final ArrayPool pool;

    public StreamDecoderFactory(final ArrayPool pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder build(final Object object) {
        // An argument that is not an InputStream fails this cast with ClassCastException.
        final InputStream m = (InputStream) object;
        // Each build wraps the stream in a new rewinder that shares this factory's pool.
        return new com.bumptech.glide.load.data.InputStreamRewinder(m, this.pool);
    }

}
