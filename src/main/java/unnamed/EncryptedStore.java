/*
 * Saves license data in the license preference as the user key, a '|', and then an encoded random
 * 16-byte IV followed by AES/CBC cipher text of "mainMethod|encoded unlock key". decrypt reverses
 * this. The AES key is the SHA-256 hash of LogFileManager.getKeyBytes and is recomputed on every
 * encrypt and decrypt. dataFlow is built over an observer of the same preference that encrypt
 * writes.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedStore {

    public final PreferenceStore settings;
    public final Invoker dataFlow;
    public final LogFileManager state;

    public EncryptedStore(LogFileManager globalState, PreferenceStore settingsProvider) {
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        this.state = globalState;
        this.settings = settingsProvider;
        MultiHolder licenseSetting = settingsProvider.licenseSetting;
        PreferenceObserver observer = new PreferenceObserver(licenseSetting, null);
        // The observed values pass through a buffered flow that suspends when full, and then
        // through a mapping that receives this store.
        BufferedBlockFlow flow = new BufferedBlockFlow(observer, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        this.dataFlow = FlowOps.toInvoker(new MappedFlow(flow, 13, this));
    }

    public SecretKeySpec deriveKey() throws NoSuchAlgorithmException {
        byte[] bytes = state.getKeyBytes();
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // A SHA-256 digest is always 32 bytes, so the key is AES-256 whatever the length of the
        // source bytes.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
        return new SecretKeySpec(hash, "AES");
    }

    public LicenseData decrypt(String stored) {
        try {
            // An empty stored string yields LicenseData.EMPTY without touching the cipher.
            if (stored.length() == 0) {
                return LicenseData.EMPTY;
            } else {
                // The user key is kept even when no encrypted part follows; in that case
                // mainMethod stays "" and the unlock key stays empty.
                String userKey = StringOps.substringBefore(stored, '|');
                byte[] featuresUnlockKey = new byte[0];
                String mainMethod = "";

                String encoded = StringOps.substringAfter(stored, '|', "");

                if (encoded.length() > 0) {
                    // Flag 2 is Base64.NO_WRAP. The first 16 bytes become the IV and the rest the
                    // cipher text, and a decode shorter than 16 bytes fails with
                    // NegativeArraySizeException.
                    byte[] encrypted = Base64.decode(encoded, 2);
                    Intrinsics.checkNotNullExpressionValue(encrypted, "decode(...)");
                    byte[] iv = new byte[16];
                    byte[] cipherText = new byte[encrypted.length - iv.length];
                    ArrayOps.copyInto(0, 0, iv.length, 6, encrypted, iv);
                    ArrayOps.copyInto(0, iv.length, 0, 10, encrypted, cipherText);

                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
                    Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
                    // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered data usually fails the
                    // padding check in doFinal, and that exception propagates.
                    cipher.init(2, this.deriveKey(), new IvParameterSpec(iv));

                    List<String> item = StringOps.split(
                            Encodings.TEXT.decode(ByteBuffer.wrap(cipher.doFinal(cipherText))).toString(),
                            new char[]{'|'});

                    mainMethod = item.get(0);
                    // The plain text needs a second '|'-separated part; without one, get(1)
                    // throws.
                    String keyEncoded = item.get(1);

                    if (keyEncoded.length() == 0) {
                        featuresUnlockKey = new byte[0];
                    } else {
                        byte[] decodedKey = Base64.decode(keyEncoded, 2);
                        featuresUnlockKey = decodedKey;
                    }
                }

                return new LicenseData(userKey, mainMethod, featuresUnlockKey);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void encrypt(LicenseData data) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            byte[] iv = new byte[16];
            (new SecureRandom()).nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, this.deriveKey(), new IvParameterSpec(iv));
            String base64 = ExtrasKey.encode(data.featuresUnlockKey);
            byte[] encrypted = cipher.doFinal(
                    Encodings.TEXT.encode(data.mainMethod + "|" + base64).array()
            );
            // IV followed by the cipher text
            byte[] concatenated = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, concatenated, 0, iv.length);
            System.arraycopy(encrypted, 0, concatenated, iv.length, encrypted.length);
            this.settings.licenseSetting.saveValue(data.userKey + "|" + ExtrasKey.encode(concatenated));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape without being declared;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
