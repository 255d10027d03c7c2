/*
 * Wraps a ConfigNode and forwards nearly every query to it. The differences are the type name,
 * which gets '?' appended, isLeaf, which always returns true, and getEntries, which returns
 * supertypesOf(original) computed once in the constructor. Equality and hashing depend only on the
 * wrapped node, so two wrappers of equal originals are equal, while a wrapper never equals a node
 * of another class, including its own original.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableTypeDescriptor implements ConfigNode, EntrySource {
    public final ConfigNode original;
    public final String nullableName;
    public final Set supertypes;

    public NullableTypeDescriptor(ConfigNode original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        // Computed once; an original whose type name is Foo gives Foo?.
        this.nullableName = original.getTypeName() + '?';
        // Computed once at construction, so getEntries returns the same set object on every call.
        this.supertypes = ExtensionsKt.supertypesOf(original);
    }

    @Override
    public final String getName(int index) {
        return this.original.getName(index);
    }

    @Override
    public final boolean isEnabled() {
        return this.original.isEnabled();
    }

    @Override
    public final int indexOf(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.indexOf(name);
    }

    @Override
    public final String getTypeName() {
        return this.nullableName;
    }

    @Override
    public final Set getEntries() {
        return this.supertypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a NullableTypeDescriptor, including the bare original, compares
        // unequal.
        NullableTypeDescriptor nullableTypeDescriptor = other instanceof NullableTypeDescriptor ? (NullableTypeDescriptor) other : null;
        if (nullableTypeDescriptor == null) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.original, (Object) nullableTypeDescriptor.original)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    @Override
    public final List getChildren(int index) {
        return this.original.getChildren(index);
    }

    @Override
    public final ConfigNode getChild(int index) {
        return this.original.getChild(index);
    }

    @Override
    public final int hashCode() {
        // Derived from the original's hash alone, matching equals; the factor 31 makes it differ
        // from the original's own hash.
        return this.original.hashCode() * 31;
    }

    @Override
    public final AbstractComponentBase getOptions() {
        return this.original.getOptions();
    }

    @Override
    public final boolean isSet(int index) {
        return this.original.isSet(index);
    }

    @Override
    public final List getKeys() {
        return this.original.getKeys();
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final String toString() {
        // Uses the original's toString, not getTypeName, before the '?'.
        return new StringBuilder().append(this.original).append('?').toString();
    }
}
