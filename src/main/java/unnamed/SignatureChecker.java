/*
 * Hashes a package's single signing certificate with SHA-256 and looks up the lowercase hex digest
 * in one of two sets, chosen by testKeys. prepare keeps the application context of the first
 * non-null context it is given. matches works without that context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks a package's signing certificate against known certificate digests (SHA-256, hex): the
 * release set or, with testKeys, the test set. The launcher ships no such digests, so no package
 * matches.
 */
public final class SignatureChecker {
    public static final Set RELEASE_DIGESTS = new HashSet();
    public static final Set TEST_DIGESTS = new HashSet();
    /**
     * Volatile so that a context set on one thread is seen by the others.
     */
    private static volatile Context appContext;

    private SignatureChecker() {
    }

    public static void prepare(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static boolean matches(PackageInfo info, boolean testKeys) {
        Signature[] signatures = info.signatures;
        // A package with no signatures, or with more than one, gets false.
        if (signatures == null || signatures.length != 1) {
            return false;
        }
        String digest = sha256(signatures[0].toByteArray());
        return (testKeys ? TEST_DIGESTS : RELEASE_DIGESTS).contains(digest);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // Masking with 0xff turns the signed byte into 0–255, so byte -1 becomes "ff" and
                // byte 10 becomes "0a". At two digits per byte, the digest is 64 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
