package com.zentano.terlauncher;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side stand-in for android-gif-drawable's native decoder, whose library is built for Android
 * only and doesn't load on the desktop JVM: nothing is loaded, and a file opens as the library opens
 * one that isn't a GIF (GifIOException NOT_GIF_FILE), so callers take their image fallback. Use with
 * instrumentedPackages = "pl.droidsonroids.gif".
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final int NOT_GIF_FILE = 103;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFile(String path) throws Exception {
        Method fromCode = Class.forName("pl.droidsonroids.gif.GifIOException").getDeclaredMethod("fromCode", int.class);
        fromCode.setAccessible(true);
        throw (Exception) fromCode.invoke(null, NOT_GIF_FILE);
    }
}
