/*
 * Model loader for media-store content Uris. handles accepts only content-scheme Uris with the
 * media-store authority, and buildLoadData wraps the model with a fetcher that reports the data
 * class chosen by mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Loads media-store content Uris; mode 0 yields an InputStream, 1 a ParcelFileDescriptor and 2 an
 * AssetFileDescriptor.
 */
public final class MediaLoader implements ModelLoader {
    public final Context context;
    public final int mode;

    public MediaLoader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        // Both the scheme and the authority must match; any other Uri, or a model that isn't a
        // Uri, is declined.
        return "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Any mode other than 0 or 1 falls through to AssetFileDescriptor.
        final Class dataClass = this.mode == 0 ? InputStream.class
                : this.mode == 1 ? ParcelFileDescriptor.class : AssetFileDescriptor.class;
        return new LoadData(model, new DataFetcher() {
            @Override
            public Class getDataClass() {
                return dataClass;
            }
        });
    }
}
