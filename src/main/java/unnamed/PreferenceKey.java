/*
 * Wraps a preference name for use as a map key; equality, hash and text all come from the name
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key of one stored preference; keys are equal when their names are.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        // Null names are rejected here, so equals, hashCode and toString never meet a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PreferenceKey && this.name.equals(((PreferenceKey) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
