/*
 * Fetches the data for one Glide load in one of two modes, chosen by kind. Kind 0 treats source as
 * a File, reads it into a ByteBuffer with ByteBufferUtil.fromFile and passes the buffer to the
 * callback. Any other kind passes source to the callback unchanged. getDataClass gives the type
 * loadData delivers for each kind, and both kinds report their data as DataSource.LOCAL.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements DataFetcher {
    /**
     * Kind 0 means source is a File to read. Any other value means source is the finished data.
     */
    public final int kind;
    public final Object source;

    public ByteBufferFileLoader(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    private final void releaseFile() {}

    private final void abortFile() {}

    private final void releaseSource() {}

    private final void abortSource() {}

    @Override
    public final Class getDataClass() {
        // Must match what loadData delivers. Kind 0 yields ByteBuffer, and other kinds yield the
        // runtime class of source, so source must not be null there.
        return switch (kind) {
            case 0 -> {
                yield ByteBuffer.class;
            }
            default -> {
                yield source.getClass();
            }
        };
    }

    @Override
    public final void cleanup() {
        final int kind = this.kind;
    }

    @Override
    public final void loadData(final Priority priority, final DataFetcher.DataCallback callback) {
        switch(kind) {
            default: {
                callback.onDataReady(this.source);
                return;
            }
            case 0:
                try {
                    // The cast requires kind-0 sources to be Files. An IOException is logged only
                    // when debug logging is enabled for the tag, and it always reaches the caller
                    // through onLoadFailed rather than being thrown.
                    callback.onDataReady(ByteBufferUtil.fromFile((File)this.source));
                    return;
                }
                catch (final IOException ex) {
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", ex);
                    }
                    callback.onLoadFailed(ex);
                }
        }
    }

    @Override
    public final void cancel() {
        final int kind = this.kind;
    }

    @Override
    public final DataSource getDataSource() {
        return switch (kind) {
            default -> {
                yield DataSource.LOCAL;
            }
            case 0 -> {
                yield DataSource.LOCAL;
            }
        };
    }
}
