/*
 * Exposes one static char array, built once from a fixed string literal when the class
 * initializes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordChars {

    public static final char[] PASSWORD_CHARS;

    static {
        char[] chars = "password".toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
        PASSWORD_CHARS = chars;
    }

}
