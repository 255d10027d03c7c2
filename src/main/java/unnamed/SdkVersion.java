/*
 * A fixed version whose integer code drives ordering, equality and hashing, with CURRENT as a
 * shared instance. toString returns a constant version string that is not computed from the code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SdkVersion implements Comparable {

    public final int versionCode;

    public static final SdkVersion CURRENT = new SdkVersion();

    public SdkVersion() {
        this.versionCode = 131093;
    }

    @Override
    public final int compareTo(final Object other) {
        // A non-SdkVersion argument throws ClassCastException here, while null passes the cast and
        // fails the check below.
        SdkVersion that = (SdkVersion) other;
        Intrinsics.checkNotNullParameter(that, "other");
        // Every instance from this constructor carries the same code, so this returns 0 for any
        // two instances.
        return this.versionCode - that.versionCode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof SdkVersion) && this.versionCode == ((SdkVersion) other).versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.0.21";
    }
}
