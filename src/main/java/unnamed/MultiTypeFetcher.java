/*
 * Bundles small, unrelated helpers under one class whose only state is kind, and only getValue
 * reads it. getValue returns one flag value per kind from several flag groups. The other members
 * draw a straight-line Path, test for the main thread, build a URL-to-stream loader, hand a
 * ByteBuffer to media extractors and metadata retrievers, and answer a character-sequence check.
 */
package unnamed;

import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class MultiTypeFetcher implements SessionCreator, MediaReader, ValueProvider, CharSequenceChecker, Marker {
    /**
     * Selects the flag that getValue returns; 8 to 28 each have a case, and every other value,
     * including those below 8, falls to the default.
     */
    public final int kind;

    public MultiTypeFetcher(int kind) { this.kind = kind; }

    /**
     * Builds a single segment; e.g. (0, 0) to (10, 5) gives a Path that moves to the origin and
     * draws one line to (10, 5).
     */
    public static Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, which never equals the main Looper, so
        // the answer there is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Each case first loads its flag source, then reads one flag from it.
    @Override
    public Object getValue() {
        // A flag value of the wrong type throws ClassCastException at its cast.
        switch (kind) {
            case 8: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.firstLong.value();
                // getClass serves as a null check: a null flag value throws NullPointerException
                // here instead of reaching the caller.
                value.getClass();
                return value;
            }
            case 9: {
                ToggleFlagsSource.supplier.get();
                Boolean value = (Boolean) ToggleFlags.firstToggle.value();
                value.getClass();
                return value;
            }
            case 10: {
                ToggleFlagsSource.supplier.get();
                Boolean value = (Boolean) ToggleFlags.secondToggle.value();
                value.getClass();
                return value;
            }
            case 11: {
                ToggleFlagsSource.supplier.get();
                Boolean value = (Boolean) ToggleFlags.thirdToggle.value();
                value.getClass();
                return value;
            }
            case 12: {
                RolloutFlagsSource.supplier.get();
                Boolean value = (Boolean) RolloutFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 13: {
                ClientFlagsSource.supplier.get();
                Boolean value = (Boolean) ClientFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 14: {
                ServiceFlagsSource.supplier.get();
                Boolean value = (Boolean) ServiceFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 15: {
                SessionFlagsSource.supplier.get();
                Boolean value = (Boolean) SessionFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 16: {
                EventFlagsSource.supplier.get();
                Boolean value = (Boolean) EventFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 17: {
                UploadFlagsSource.supplier.get();
                Boolean value = (Boolean) UploadFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 18: {
                ConsentFlagsSource.supplier.get();
                Boolean value = (Boolean) ConsentFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 19: {
                AudienceFlagsSource.supplier.get();
                Boolean value = (Boolean) AudienceFlags.enabled.value();
                value.getClass();
                return value;
            }
            case 20: {
                ConfigFlagsSource.supplier.get();
                // Narrows the long to int by dropping its high 32 bits, so 4294967297 becomes 1; a
                // null value throws at longValue.
                return (int) ((Long) ConfigFlags.intSetting.value()).longValue();
            }
            case 21: {
                ConfigFlagsSource.supplier.get();
                // Unlike the boxed cases, this one has no null check, so a null string is returned
                // as is.
                return (String) ConfigFlags.stringSetting.value();
            }
            case 22: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.secondLong.value();
                value.getClass();
                return value;
            }
            case 23: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.thirdLong.value();
                value.getClass();
                return value;
            }
            case 24: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.fourthLong.value();
                value.getClass();
                return value;
            }
            case 25: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.fifthLong.value();
                value.getClass();
                return value;
            }
            case 26: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.sixthLong.value();
                value.getClass();
                return value;
            }
            case 27: {
                ConfigFlagsSource.supplier.get();
                Long value = (Long) ConfigFlags.seventhLong.value();
                value.getClass();
                return value;
            }
            case 28: {
                PlatformFlagsSource.supplier.get();
                Boolean value = (Boolean) PlatformFlags.enabled.value();
                value.getClass();
                return value;
            }
            // The default reads the platform group's string flag, also without a null check.
            default: {
                PlatformFlagsSource.supplier.get();
                return (String) PlatformFlags.stringSetting.value();
            }
        }
    }

    @Override
    public ModelLoader createLoader(SupplierHolder factory) {
        // Asks the factory for the loader from RemoteUrl to InputStream and wraps it in a
        // UrlStreamLoader.
        return new UrlStreamLoader(factory.build(RemoteUrl.class, InputStream.class));
    }

    @Override
    public void readTracks(MediaExtractor mediaExtractor, Object source) throws IOException {
        // The source must be a ByteBuffer, or the cast throws ClassCastException; the extractor
        // then reads from it through ByteBufferDataSource.
        ByteBuffer buffer = (ByteBuffer) source;
        mediaExtractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        // Same wrapping as readTracks, feeding the metadata retriever instead.
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    public boolean isEmpty(CharSequence charSequence) {
        // Reports every sequence as non-empty, whatever its length, and ignores the argument.
        return false;
    }
}
