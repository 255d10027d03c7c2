/*
 * Tells whether a serial descriptor is one of the four unsigned integer types: UInt, ULong, UByte
 * and UShort.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrimitiveTypeUtils {
    /**
     * Built once from the library's unsigned serializers.
     */
    public static final Set supportedTypes = SetUtils.setOf(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(),
            UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});

    public static final boolean isSupported(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Both conditions must hold; a listed descriptor that is not inline gives false.
        return descriptor.isInline() && supportedTypes.contains(descriptor);
    }
}
