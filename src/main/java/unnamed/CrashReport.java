/*
 * Holds one constant, the UTF-8 charset used to encode report identifiers; the class cannot be
 * instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of crashlytics' CrashlyticsReport: the charset its identifiers are encoded in.
 */
public final class CrashReport {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CrashReport() {
    }
}
