package unnamed;

import java.io.IOException;

public final class ContentEncoder implements jJ {

    public static final ContentEncoder INSTANCE = new ContentEncoder();

    public static final nq CONTENT = nq.a("content");

    /**
     * Writes the wrapped content under the field named content; value must be a ContentData.
     */
    @Override
    public final void a(Object value, Object context) throws IOException {
        ((kJ) context).g(CONTENT, ((ContentData) ((ContentWrapper) value)).content);
    }
}
