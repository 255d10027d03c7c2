/*
 * Describes list-like values to kotlinx serialization. All elements share one element descriptor
 * and are named by their decimal index, and a descriptor's identity is that element descriptor
 * plus the serial name a subclass supplies.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * kotlinx-serialization's ListLikeDescriptor (sealed in the library, so Java can't extend it): the
 * descriptor of a list-like value with one element descriptor, whose element names are indices.
 * ArrayListType and PrimitiveArrayType give its serial name.
 */
public abstract class ListDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    protected ListDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // One element entry is enough because every list element uses the same descriptor.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Maps a name back to its index, e.g. "3" gives 3; a non-number such as "x" becomes an
        // IllegalArgumentException.
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    private void checkIndex(int index) {
        // Only negative indices are rejected; any non-negative index is valid because every
        // element shares one descriptor and none is optional.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        // Two descriptors are equal when both the element descriptor and the serial name match, so
        // lists of the same element under different serial names differ.
        return this == other || (other instanceof ListDescriptor
                && elementDescriptor.equals(((ListDescriptor) other).elementDescriptor)
                && getSerialName().equals(((ListDescriptor) other).getSerialName()));
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing the same two parts.
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
