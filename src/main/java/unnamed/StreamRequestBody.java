/*
 * An OkHttp ResponseBody that returns a fixed length and a given BufferedSource. Only contentType
 * depends on kind.
 */
package unnamed;

import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamRequestBody extends ResponseBody {
    public final BufferedSource source;
    public final Object content;
    public final long length;
    public final int kind;

    /**
     * In kind 0, content is a media-type string. In other
     * kinds, content is already a MediaType or null.
     */
    public StreamRequestBody(Object content, long length, BufferedSource bufferedSource, int kind) {
        this.kind = kind;
        this.content = content;
        this.length = length;
        this.source = bufferedSource;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                // Returned as given; OkHttp reads -1 as an unknown length.
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final MediaType contentType() {
        int i = this.kind;
        switch (i) {
            case 0:
                String str = (String) this.content;
                MediaType mediaType = null;
                if (str != null) {
                    try {
                        // MediaType.get throws IllegalArgumentException for a malformed string;
                        // that is swallowed, so contentType returns null, as it does for a null
                        // string.
                        mediaType = MediaType.get(str);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mediaType;
            default:
                return (MediaType) this.content;
        }
    }

    @Override
    public final BufferedSource source() {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }
}
