/*
 * Glide Headers that hold an unmodifiable view of a map from header name to a list of StringHeader
 * values. getHeaders builds the combined name-to-string map on first use, using double-checked
 * locking over the volatile field, and reuses it after that. Equality and hash code depend only on
 * the source map, not on the cached result.
 */
package unnamed;
import com.bumptech.glide.load.model.Headers;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    public volatile Map combinedHeaders;
    public final Map headers;

    public LazyHeaders(Map map) {
        this.headers = Collections.unmodifiableMap(map);
    }

    // Joins the values of each header with commas, skipping empty ones
    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List value = (List) entry.getValue();
            int size = value.size();
            for (int i = 0; i < size; i++) {
                String header = ((StringHeader) value.get(i)).value;
                if (!TextUtils.isEmpty(header)) {
                    sb.append(header);
                    // Example: values a and b give a,b; a header whose values are all empty yields
                    // an empty string and is left out of the map below.
                    if (i != value.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String string = sb.toString();
            if (!TextUtils.isEmpty(string)) {
                hashMap.put(entry.getKey(), string);
            }
        }
        return hashMap;
    }

    public boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    public final Map getHeaders() {
        // The first check skips locking once the map exists; the second, inside the lock, stops
        // two threads from both building it.
        if (this.combinedHeaders == null) {
            synchronized (this) {
                if (this.combinedHeaders == null) {
                    this.combinedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.combinedHeaders;
    }

    public int hashCode() {
        return this.headers.hashCode();
    }

    public String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
