/*
 * ModelLoader that turns a String path or a URL into a model the delegate understands, then hands
 * the load to it. modelType 0 selects String input, and any other value selects URL input. String
 * paths become a Uri, and the delegate is used only if it accepts that Uri. URLs are wrapped in
 * UrlWrapper and always passed on.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class MultiTypeModelLoader implements ModelLoader {
    public final int modelType;
    public final ModelLoader delegate;

    public MultiTypeModelLoader(ModelLoader delegate, int modelType) {
        this.modelType = modelType;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model of the expected type; a model of the other type makes the cast throw
        // ClassCastException.
        switch (modelType) {
            case 0:
                String string = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object modelObj, int width, int height, Options options) {
        LoadData loadData;
        switch (modelType) {
            case 0:
                String stringPath = (String) modelObj;
                Uri uri;
                // A null or empty string yields no Uri, so buildLoadData returns null.
                if (TextUtils.isEmpty(stringPath)) {
                    uri = null;
                } else if (stringPath.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(stringPath));
                } else {
                    uri = Uri.parse(stringPath);
                    // A relative path such as images/a.png parses without a scheme and is treated
                    // as a file path, while a string with a scheme such as content: keeps the
                    // parsed Uri.
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(stringPath));
                    }
                }

                loadData = null;
                if (uri == null) {
                    return loadData;
                }

                ModelLoader loader = delegate;
                // If the delegate declines the Uri, null is returned rather than forcing the load.
                if (loader.handles(uri)) {
                    loadData = loader.buildLoadData(uri, width, height, options);
                }

                return loadData;
            default:
                URL url = (URL) modelObj;
                // URLs are wrapped and delegated with no handles check.
                UrlWrapper urlWrapper = new UrlWrapper(url);

                loadData = delegate.buildLoadData(urlWrapper, width, height, options);
                return loadData;
        }
    }
}
