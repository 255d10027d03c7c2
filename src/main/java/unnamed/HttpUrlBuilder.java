/*
 * parse stores the result and returns this for chaining; build then returns it, or throws if parse
 * never ran.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Builds an okhttp HttpUrl from text, resolved against a base URL when one is given.
 */
public final class HttpUrlBuilder {
    private HttpUrl url;

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        this.url = base != null ? base.resolve(input) : HttpUrl.get(input);
        // HttpUrl.get throws on malformed text itself, while resolve returns null instead; this
        // check turns that null into an IllegalArgumentException.
        if (this.url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public HttpUrl build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return url;
    }
}
