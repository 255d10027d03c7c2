/*
 * Finds the development overrides file in a private app directory. load always touches the file
 * system and neither reads nor fills cached, so caching is left to its callers.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The flag overrides file of development builds, looked up once (cached) per process.
 */
public final class DevOverrides {
    /**
     * Volatile, so a value stored by one thread is seen by every other thread without locking.
     */
    public static volatile OptionalValue cached;

    private DevOverrides() {
    }

    /**
     * The overrides file in the app's "phenotype_hermetic" directory, or ABSENT when there is none.
     */
    public static OptionalValue load(Context context) {
        // getDir creates the directory when it is missing, so only the absence of overrides.txt
        // itself yields ABSENT.
        File file = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
        return file.exists() ? OptionalValue.of(file) : OptionalValue.ABSENT;
    }
}
