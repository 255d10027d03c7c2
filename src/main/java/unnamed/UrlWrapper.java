/*
 * Equality and hashing use the string form, computed once in the constructor, so they never touch
 * the network the way URL.equals can.
 */
package unnamed;

import java.net.URL;
import kotlin.jvm.internal.Intrinsics;

/**
 * A URL as a load model; equal when the URL strings are equal, so it also serves as a cache key.
 */
public final class UrlWrapper {
    public final URL url;
    private final String key;

    public UrlWrapper(URL url) {
        // A null url is rejected here, before toString runs.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.key = url.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UrlWrapper && this.key.equals(((UrlWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
