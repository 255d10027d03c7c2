/*
 * Static entry points kept under their names by @Keep, each forwarding to one shared Companion
 * instance. The Companion passes floating-button and cheat-menu toggles to static methods of
 * UnityPlayerActivity. It also returns byte arrays: the raw pixels of an asset image decoded with
 * BitmapFactory, or the whole content of a file read through the pack manager's decrypt stream. An
 * asset that cannot be opened yields null, and an image that cannot be decoded throws
 * IllegalStateException.
 */
package com.fensaza;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.zentano.terlauncher.App;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AppComponentProvider;
import unnamed.CloseableUtils;
import unnamed.StreamUtils;

public final class Terraria13BackApi {
    public static final Companion Companion = new Companion(null);

    @Keep
    public static final byte[] decryptBonusFile(String path) throws FileNotFoundException {
        return Companion.decryptBonusFile(path);
    }

    @Keep
    public static final byte[] getTextureRgbaFromAssets(String filename) {
        return Companion.getTextureRgbaFromAssets(filename);
    }

    @Keep
    public static final void hideCheatMenu() {
        Companion.hideCheatMenu();
    }

    @Keep
    public static final void hideFloatingButton() {
        Companion.hideFloatingButton();
    }

    @Keep
    public static final void showFloatingButton() {
        Companion.showFloatingButton();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        @Keep
        public final void hideFloatingButton() {
            UnityPlayerActivity.hideFloatingButtonStatic();
        }

        @Keep
        public final void showFloatingButton() {
            UnityPlayerActivity.showFloatingButtonStatic();
        }

        @Keep
        public final void hideCheatMenu() {
            UnityPlayerActivity.hideCheatMenuStatic();
        }

        @Keep
        public final byte[] getTextureRgbaFromAssets(String filename) {
            try {
                // If get() returns null, the next line throws NullPointerException, which the
                // IOException handler below does not catch.
                UnityPlayerActivity act = (UnityPlayerActivity) UnityPlayerActivity.act.get();
                InputStream istr = act.getAssets().open(filename);
                return bitmapToRgba(istr);
            } catch (IOException e) {
                // Callers get null when the asset cannot be opened and must check for it.
                e.printStackTrace();
                return null;
            }
        }

        public final byte[] bitmapToRgba(InputStream istr) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // No density scaling, so the bitmap keeps the pixel size stored in the file;
            // premultiplied means the color channels are already multiplied by alpha.
            options.inScaled = false;
            options.inPremultiplied = true;
            Bitmap bitmap = BitmapFactory.decodeStream(istr, null, options);
            if (bitmap == null) {
                throw new IllegalStateException("Can not parse an existing file");
            }

            int width = bitmap.getWidth();
            // Four bytes per pixel, as in the default ARGB_8888 config: a 64x32 image gives 64 *
            // 32 * 4 = 8192 bytes. copyPixelsToBuffer throws if the buffer is smaller than the
            // bitmap's pixel data.
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * width * 4);
            bitmap.copyPixelsToBuffer(buffer);
            // array() returns the heap buffer's own backing array, filled from index 0.
            return buffer.array();
        }

        @Keep
        public final byte[] decryptBonusFile(String path) throws FileNotFoundException {
            File file = new File(path);
            // A missing file throws here, before either try block, so nothing needs closing.
            FileInputStream istr = new FileInputStream(file);
            Throwable outerError = null;
            try {
                InputStream decrypted = AppComponentProvider.get(App.applicationContext).getComponent().packManager().decrypt(istr);
                Throwable innerError = null;
                try {
                    return StreamUtils.readBytes(decrypted);
                } catch (Throwable t) {
                    innerError = t;
                    throw t;
                } finally {
                    // Closes the stream, keeping a pending error as the primary one
                    CloseableUtils.closeFinally(decrypted, innerError);
                }
            } catch (Throwable t) {
                // Also receives errors rethrown from the inner block, so the decrypted stream is
                // closed first and the file stream after it, both keeping the same primary error.
                outerError = t;
                throw t;
            } finally {
                CloseableUtils.closeFinally(istr, outerError);
            }
        }
    }

}
