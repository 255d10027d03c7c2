package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Glide's ResourceLoader for ResourceModelLoader: an Android resource id becomes its
 * android.resource Uri, which the Uri loader loads; an id the Resources don't know loads nothing.
 */
public final class ResourceIdLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceIdLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = resourceUri(resources, (Integer) model);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    /** The android.resource Uri of resource id, or null when resources don't know it. */
    static Uri resourceUri(Resources resources, int id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'
                    + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
