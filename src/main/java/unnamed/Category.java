/*
 * Value type pairing a name with an icon and an element list. equals, hashCode and toString each
 * use all three fields in the same order, so two categories compare equal only when name, icon and
 * elements all match.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final String name;
    public final CategoryIcon icon;
    public final List elements;

    /**
     * Only name is checked for null here; icon and elements are stored exactly as given.
     */
    public Category(String name, CategoryIcon icon, List elements) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.icon = icon;
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }

        Category other = (Category) o;
        String otherName = other.name;

        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elements, other.elements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual 31 multiplier, ((name * 31) + icon) * 31 + elements, in
        // the same field order that equals compares.
        int hash = this.name.hashCode() * 31;
        int hash1 = (this.icon.hashCode() + hash) * 31;
        return this.elements.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "Category(name=" + this.name + ", icon=" + this.icon + ", elements=" + this.elements + ")";
    }
}
