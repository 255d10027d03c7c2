/*
 * Source holding one URL string; a null URL throws on construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlSource extends Source {
    public final String url;

    public UrlSource(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

}
