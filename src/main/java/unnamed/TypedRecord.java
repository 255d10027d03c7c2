/*
 * Describes a record through parallel arrays indexed by element: elementNames, elements and
 * optional share each index, and size is elementNames' length. Lookups by index read these arrays
 * directly and throw for an index out of range. Equality compares the name, type parameters,
 * element names and element descriptors. The hash is computed once, on first use, and then cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * A class-like serial descriptor (ConfigNode): named elements with their descriptors and
 * optional flags, and the descriptors of its type parameters (fieldValue), which the hash code
 * (TaskRunner kind 16) takes in. toString lists "name: element type" pairs (LambdaDispatcher 10).
 */
public final class TypedRecord implements ConfigNode {
    public final String serialName;
    public final AbstractComponentBase kind;
    public final String[] elementNames;
    public final ConfigNode[] elements;
    public final boolean[] optional;
    public final ConfigNode[] fieldValue;
    private final Lazy hash = LazyKt.lazy(new TaskRunner(16, this));

    public TypedRecord(String serialName, AbstractComponentBase kind, String[] elementNames, ConfigNode[] elements,
                       boolean[] optional, ConfigNode[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elements = elements;
        this.optional = optional;
        this.fieldValue = typeParameters;
    }

    @Override
    public String getName(int index) {
        return elementNames[index];
    }

    @Override
    public List getKeys() {
        return Collections.emptyList();
    }

    @Override
    public ConfigNode getChild(int index) {
        return elements[index];
    }

    @Override
    public int indexOf(String name) {
        int index = Arrays.asList(elementNames).indexOf(name);
        // A name that isn't found gives -3; List.indexOf's -1 never leaks out.
        return index >= 0 ? index : -3;
    }

    @Override
    public List getChildren(int index) {
        return Collections.emptyList();
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getTypeName() {
        return serialName;
    }

    @Override
    public boolean isSet(int index) {
        // Returns that element's optional flag.
        return optional[index];
    }

    @Override
    public AbstractComponentBase getOptions() {
        return kind;
    }

    @Override
    public int size() {
        return elementNames.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedRecord)) {
            return false;
        }
        TypedRecord that = (TypedRecord) other;
        // kind and optional are left out of the comparison, and the arrays are compared element by
        // element.
        return serialName.equals(that.serialName) && Arrays.equals(fieldValue, that.fieldValue)
                && Arrays.equals(elementNames, that.elementNames) && Arrays.equals(elements, that.elements);
    }

    @Override
    public int hashCode() {
        // The lazy value is computed on the first call and returned unchanged after that.
        return (Integer) hash.getValue();
    }

    @Override
    public String toString() {
        // Joins the indices 0 until size with ", " between serialName + "(" and ")", with no limit
        // (-1). Two elements give serialName(x, y), each entry written by LambdaDispatcher kind
        // 10.
        return CollectionsKt.joinToString(RangesKt.until(0, elementNames.length), ", ", serialName + "(", ")", -1, "...",
                new LambdaDispatcher(10, this));
    }
}
