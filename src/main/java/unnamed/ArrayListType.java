/*
 * List descriptor over the given element descriptor whose serial name is the Kotlin ArrayList
 * name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListType extends ListDescriptor {

    public ArrayListType(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
