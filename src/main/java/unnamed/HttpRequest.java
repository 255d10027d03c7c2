/*
 * Holds one request's parts in final fields, stored as passed without copying or checks; nothing
 * here builds or sends the request.
 */
package unnamed;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * An HTTP request as built: URL, method, headers, optional body and tags.
 */
public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
