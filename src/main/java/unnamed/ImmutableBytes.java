/*
 * Caches decoded text. The first utf8 call decodes through ByteString and stores the result, and
 * later calls return the stored string.
 */
package unnamed;

import okio.ByteString;

/**
 * An immutable byte string: okio's ByteString, which may keep the text it was encoded from in utf8.
 */
public final class ImmutableBytes extends ByteString {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);
    public String utf8;

    public ImmutableBytes(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        // A value already present in the public utf8 field is returned as is, without decoding.
        String text = this.utf8;
        if (text == null) {
            text = super.utf8();
            this.utf8 = text;
        }
        return text;
    }
}
