/*
 * Wraps a ComplianceDataModel. The Kotlin null check throws at construction if data is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataHolder extends DataHolderBase {
    public final ComplianceDataModel data;

    public DataHolder(ComplianceDataModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
