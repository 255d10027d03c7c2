/*
 * Turns an Integer resource id into an android.resource Uri with ResourceIdLoader and hands that
 * Uri to the delegate loader, so resource ids load like any other Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Loads Android resource ids: the id becomes an android.resource Uri, which the delegate loads.
 */
public final class ContextLoader implements ModelLoader {
    public final Context context;
    public final Object delegate;

    public ContextLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // No load data results when the delegate is not a ModelLoader, the id gives no Uri, or the
        // delegate does not handle that Uri.
        if (!(this.delegate instanceof ModelLoader)) {
            return null;
        }
        // The model is cast to Integer, so callers must check handles first; a model of another
        // type throws ClassCastException.
        Uri uri = ResourceIdLoader.resourceUri(this.context.getResources(), (Integer) model);
        if (uri == null) {
            return null;
        }
        ModelLoader loader = (ModelLoader) this.delegate;
        return loader.handles(uri) ? loader.buildLoadData(uri, width, height, options) : null;
    }
}
