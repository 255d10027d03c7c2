/*
 * Glide rewinder factory whose data class and rewinder depend on type. Type 0 handles ByteBuffer,
 * type 1 builds a ValueHolder around any data, and 2 or any other value handles
 * ParcelFileDescriptor. For types 0 and 2, build casts data to the class that getDataClass
 * reports, so both methods must agree on type.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataRewinderFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
    public final int type;

    public DataRewinderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0: return ByteBuffer.class;
            case 1: throw new UnsupportedOperationException("Not implemented");
            default: return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder build(Object data) {
        switch (type) {
            case 0: {
                ByteBuffer obj = (ByteBuffer) data;
                return new com.bumptech.glide.load.resource.bytes.ByteBufferRewinder(obj);
            }
            case 1: return new ValueHolder(data);
            default: {
                ParcelFileDescriptor obj = (ParcelFileDescriptor) data;
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(obj);
            }
        }
    }
}
