/*
 * Successful pack result carrying a non-null title; equality, hashing and text all depend on that
 * title alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackSuccess implements PackResult {
    public final String packTitle;

    public PackSuccess(String packTitle) {
        Intrinsics.checkNotNullParameter(packTitle, "packTitle");
        this.packTitle = packTitle;
    }

    /**
     * Equal only to the same instance or to another PackSuccess with an equal title.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof PackSuccess)) {
            z = false;
        } else {
            PackSuccess other = (PackSuccess) obj;
            if (!Intrinsics.areEqual(this.packTitle, other.packTitle)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.packTitle.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, Success(packTitle=Forest) for the title Forest.
        return CrashlyticsLogger.concat(new StringBuilder("Success(packTitle="), this.packTitle, ")");
    }
}
