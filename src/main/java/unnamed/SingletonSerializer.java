/*
 * Writes a singleton as an empty structure and returns the same instance when reading, so identity
 * survives a round trip. Both serialize and deserialize open and close the structure with the one
 * lazily built descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx-serialization serializer of a singleton object (kotlin.Unit): written as an empty
 * structure, read back as objectInstance. Its descriptor is built by TaskRunner kind 10.
 */
public final class SingletonSerializer implements KSerializer<Object> {
    public final Object objectInstance;
    /**
     * PUBLICATION mode lets concurrent first calls each build a descriptor, but all of them then
     * use the one that was stored first.
     */
    private final Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskRunner(10, this));

    public SingletonSerializer(Object objectInstance) {
        this.objectInstance = objectInstance;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is ignored: only the start and end of the structure are written.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int index = composite.decodeElementIndex(descriptor);
        // The structure must be empty. Any element index, such as 0 from input that contains a
        // field, throws instead of being skipped.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new SerializationException("Unexpected index " + index);
        }
        composite.endStructure(descriptor);
        return objectInstance;
    }
}
