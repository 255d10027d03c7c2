/*
 * List descriptor whose serial name is the element's serial name with Array appended; for example,
 * element kotlin.Int gives kotlin.IntArray.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveArrayType extends ListDescriptor {
    public final String arrayName;

    public PrimitiveArrayType(SerialDescriptor primitive) {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        String typeName = primitive.getSerialName();
        StringBuilder sb = new StringBuilder();
        sb.append(typeName);
        sb.append("Array");
        // The name is built once here, and getSerialName returns it unchanged.
        this.arrayName = sb.toString();
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
