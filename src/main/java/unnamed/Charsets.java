/*
 * Exposes the UTF-8 charset under two static names; both fields refer to the same Charset object.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Character sets of kotlin.text.Charsets; a is UTF-8.
 */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
