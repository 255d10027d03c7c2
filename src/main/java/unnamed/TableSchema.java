/*
 * Value-compared schema of a table, with columns, foreign keys and indices; toString labels it as
 * the InstalledPack table. equals always compares columns and foreign keys, but compares indices
 * only when both sides have them. hashCode leaves indices out, so equal schemas still hash alike.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Map;

public final class TableSchema {
    public final Object columns;
    public final AbstractSet foreignKeys;
    public final AbstractSet indices;

    public TableSchema(Map columns, AbstractSet foreignKeys, AbstractSet indices) {
        // Only foreignKeys is checked here, but columns must not be null either, since equals and
        // hashCode call methods on it.
        Checks.checkParameter(foreignKeys, "foreignKeys");
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) object;
        if (!this.columns.equals(other.columns)) {
            return false;
        }
        if (!Checks.areEqual(this.foreignKeys, other.foreignKeys)) {
            return false;
        }
        // indices only take part when both sides know them
        AbstractSet ownIndices = this.indices;
        if (ownIndices != null) {
            AbstractSet otherIndices = other.indices;
            if (otherIndices != null) {
                result = ownIndices.equals(otherIndices);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A fixed constant mixed with the columns hash; two schemas equal in columns and foreign
        // keys always get the same hash.
        int hash = (this.columns.hashCode() + 1320821197) * 31;
        return this.foreignKeys.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TableInfo{name='InstalledPack', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys + ", indices=" + this.indices + "}";
    }
}
