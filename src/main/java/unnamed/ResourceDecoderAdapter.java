package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ResourceDecoderAdapter implements ResourceDecoder {

    // 0: ByteBuffer sources, otherwise ParcelFileDescriptor sources
    public final int kind;
    public final BitmapDecoder decoder;

    public ResourceDecoderAdapter(BitmapDecoder decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final boolean canDecode(Object object, Options options) {
        switch (kind) {
            case 0: {
                decoder.getClass();
                return true;
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) object;
                String str = Build.MANUFACTURER;
                return (!("".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) || parcelFileDescriptor.getStatSize() <= 536870912) && !"robolectric".equals(Build.FINGERPRINT);
            }
        }
    }

    @Override
    public final PointValue decode(Object object, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0: {
                return decoder.decode(new ViewBindingProperty((ByteBuffer) object, decoder.parsers, decoder.bufferPool, 19), width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) object;
                BitmapDecoder downsampler = decoder;
                return downsampler.decode(new ViewBindingProperty(parcelFileDescriptor, downsampler.parsers, downsampler.bufferPool), width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
            }
        }
    }

}
