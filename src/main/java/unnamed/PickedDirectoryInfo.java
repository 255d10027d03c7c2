/*
 * Value object for a picked directory name whose equality, hash and text form depend on dirName
 * alone, so two instances with the same name are interchangeable as map keys or in sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickedDirectoryInfo extends LambdaBase implements ParameterizedFunction {
    public final String dirName;

    public PickedDirectoryInfo(String dirName) {
        super(4);
        this.dirName = dirName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedDirectoryInfo)) {
            return false;
        }
        PickedDirectoryInfo n = (PickedDirectoryInfo) obj;
        // Intrinsics.areEqual compares the names with null handled, so two null names count as
        // equal.
        if (!Intrinsics.areEqual(this.dirName, n.dirName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dirName.hashCode();
    }

    @Override
    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("ShowPickedDirectoryInformation(dirName="), this.dirName, ")");
    }
}
