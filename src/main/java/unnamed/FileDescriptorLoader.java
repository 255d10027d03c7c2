/*
 * A Glide data fetcher that opens a content URI read-only and yields a file descriptor whose type
 * depends on kind. Kind 0 returns the AssetFileDescriptor itself, and any other kind returns the
 * ParcelFileDescriptor inside it. getDataClass, loadResource and close switch on the same kind, so
 * the class reported, the object produced and the cast on close always agree.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends com.bumptech.glide.load.data.LocalUriFetcher {
    // 0 loads an AssetFileDescriptor, anything else a ParcelFileDescriptor
    public final int kind;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void close(Object data) throws IOException {
        switch (kind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                return;
            default:
                ((ParcelFileDescriptor) data).close();
                return;
        }
    }

    @Override
    public final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        switch (kind) {
            case 0: {
                // A null result from the resolver becomes a FileNotFoundException, so the caller
                // never receives null.
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            }
            default: {
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    // Only the inner descriptor is handed out, and close later closes just that
                    // descriptor.
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            }
        }
    }
}
