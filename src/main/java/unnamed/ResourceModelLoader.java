/*
 * Resources-backed factory with two roles. As a session creator it builds a ResourceIdLoader over
 * a loader chosen by kind, and as a transformer it wraps a non-null resource together with its
 * Resources.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceModelLoader implements Transformer5, SessionCreator {
    public final int kind;
    public final Resources resources;

    @Override // unnamed.SessionCreator
    public ModelLoader create(SupplierHolder supplierHolder) {
        // Kind 1 uses a Uri-to-AssetFileDescriptor loader and kind 2 a Uri-to-InputStream loader.
        // Every other kind, 0 included, uses the fixed SupplierImpl fallback and never consults
        // supplierHolder.
        switch (this.kind) {
            case 1:
                ModelLoader build = supplierHolder.buildLoader(Uri.class, AssetFileDescriptor.class);
                Resources resources = this.resources;
                return new ResourceIdLoader(resources, build);
            case 2:
                ModelLoader build2 = supplierHolder.buildLoader(Uri.class, InputStream.class);
                Resources resources2 = this.resources;
                return new ResourceIdLoader(resources2, build2);
            default:
                SupplierImpl fallBackLoader = SupplierImpl.INSTANCE;
                Resources resources3 = this.resources;
                return new ResourceIdLoader(resources3, fallBackLoader);
        }
    }

    @Override // unnamed.Transformer5
    public PointValue transform(PointValue resource, Options options) {
        // A null input is returned as null instead of being wrapped.
        if (resource != null) {
            Resources resources = this.resources;
            return new ResourceWrapper(resources, resource);
        }
        return null;
    }

    public ResourceModelLoader(Resources resources, int i) {
        this.kind = i;
        this.resources = resources;
    }
}
