/*
 * Describes a primitive serial type by a name and a kind, with no child elements. Size is zero,
 * getKeys is empty, and isEnabled and isLeaf return false. Every lookup that takes an element
 * index or a name throws IllegalStateException. getTypeName returns serialName and getOptions
 * returns kind, and equals and hashCode both use exactly these two fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements ConfigNode {
    public final String serialName;
    public final SealedBase kind;

    /**
     * kind is null-checked but serialName is not; hashCode calls serialName.hashCode(), so a null
     * name fails only when the descriptor is hashed.
     */
    public PrimitiveDescriptor(final String serialName, final SealedBase kind) {
        Intrinsics.checkNotNullParameter((Object) kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getName(final int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int indexOf(final String name) {
        // A null name is reported as a null-parameter error before the element error is thrown.
        Intrinsics.checkNotNullParameter((Object) name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getTypeName() {
        return this.serialName;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PrimitiveDescriptor && Intrinsics.areEqual((Object) this.serialName, (Object) ((PrimitiveDescriptor) o).serialName) && Intrinsics.areEqual((Object) this.kind, (Object) ((PrimitiveDescriptor) o).kind));
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final List getChildren(final int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final ConfigNode getChild(final int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // Equal descriptors have equal fields, so the combination 31*kind+name gives them equal
        // hashes, as equals requires.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final AbstractComponentBase getOptions() {
        return this.kind;
    }

    @Override
    public final boolean isSet(final int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getKeys() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
